/*
 * Groups search results by kind, with one list per JSON key. status is a String here, unlike the
 * integer status in the other response classes of this package. Several keys share an element
 * type: courses and courses_with_folder both hold CourseModel, notes and study_material both hold
 * StudyModel, and test_series and test_pass_test_series both hold TestSeriesModel. Only the key,
 * not the type, tells those lists apart. Any list whose key is absent stays null rather than
 * empty.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResponseModel {
    /**
     * Gson's String adapter also accepts a JSON number here and stores its text, so a JSON 200
     * arrives as "200". Compare the status as text, not as a number.
     */
    @SerializedName(value = "status")
    private String status;
    @SerializedName(value = "courses")
    private List<CourseModel> courseList;
    @SerializedName(value = "test_series")
    private List<TestSeriesModel> testSeriesList;
    @SerializedName(value = "paid_records")
    private List<AllRecordModel> paidRecordsList;
    /**
     * Free records use AllRecordYoutubeClassModel while paid_records uses AllRecordModel. The two
     * lists cannot be combined into one list without converting one of them.
     */
    @SerializedName(value = "free_records")
    private List<AllRecordYoutubeClassModel> freeRecordsList;
    /**
     * The key product_records fills productsList; the Java name does not follow the key.
     */
    @SerializedName(value = "product_records")
    private List<ProductDataItem> productsList;
    @SerializedName(value = "courses_with_folder")
    private List<CourseModel> courseWithFolderList;
    /**
     * notes fills freeNotesList and notes2 fills paidNotesList, with different element types. The
     * free and paid wording exists only in the Java names, not in the keys.
     */
    @SerializedName(value = "notes")
    private List<StudyModel> freeNotesList;
    @SerializedName(value = "notes2")
    private List<PDFNotesDynamicListDataModel> paidNotesList;
    /**
     * Reuses QuizTestSeriesDataModel, so each entry has the same String fields as a quiz
     * test-series entry elsewhere.
     */
    @SerializedName(value = "quiz_series")
    private List<QuizTestSeriesDataModel> quizSeriesList;
    @SerializedName(value = "study_material")
    private List<StudyModel> studyMaterialList;
    @SerializedName(value = "test_pass_test_series")
    private List<TestSeriesModel> testPassTestSeries;

    public List<CourseModel> getCourseList() {
        return this.courseList;
    }

    public List<CourseModel> getCourseWithFolderList() {
        return this.courseWithFolderList;
    }

    public List<StudyModel> getFreeNotesList() {
        return this.freeNotesList;
    }

    public List<AllRecordYoutubeClassModel> getFreeRecordsList() {
        return this.freeRecordsList;
    }

    public List<PDFNotesDynamicListDataModel> getPaidNotesList() {
        return this.paidNotesList;
    }

    public List<AllRecordModel> getPaidRecordsList() {
        return this.paidRecordsList;
    }

    public List<ProductDataItem> getProductsList() {
        return this.productsList;
    }

    public List<QuizTestSeriesDataModel> getQuizSeriesList() {
        return this.quizSeriesList;
    }

    public String getStatus() {
        return this.status;
    }

    public List<StudyModel> getStudyMaterialList() {
        return this.studyMaterialList;
    }

    public List<TestSeriesModel> getTestPassTestSeries() {
        return this.testPassTestSeries;
    }

    public List<TestSeriesModel> getTestSeriesList() {
        return this.testSeriesList;
    }

    public void setCourseList(List<CourseModel> courseList) {
        this.courseList = courseList;
    }

    public void setCourseWithFolderList(List<CourseModel> courseWithFolderList) {
        this.courseWithFolderList = courseWithFolderList;
    }

    public void setFreeNotesList(List<StudyModel> freeNotesList) {
        this.freeNotesList = freeNotesList;
    }

    public void setFreeRecordsList(List<AllRecordYoutubeClassModel> freeRecordsList) {
        this.freeRecordsList = freeRecordsList;
    }

    public void setPaidNotesList(List<PDFNotesDynamicListDataModel> paidNotesList) {
        this.paidNotesList = paidNotesList;
    }

    public void setPaidRecordsList(List<AllRecordModel> paidRecordsList) {
        this.paidRecordsList = paidRecordsList;
    }

    public void setProductsList(List<ProductDataItem> productsList) {
        this.productsList = productsList;
    }

    public void setQuizSeriesList(List<QuizTestSeriesDataModel> quizSeriesList) {
        this.quizSeriesList = quizSeriesList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStudyMaterialList(List<StudyModel> studyMaterialList) {
        this.studyMaterialList = studyMaterialList;
    }

    public void setTestPassTestSeries(List<TestSeriesModel> testPassTestSeries) {
        this.testPassTestSeries = testPassTestSeries;
    }

    public void setTestSeriesList(List<TestSeriesModel> testSeriesList) {
        this.testSeriesList = testSeriesList;
    }

    /**
     * Prints status and the first six lists only. freeNotesList, paidNotesList, quizSeriesList,
     * studyMaterialList and testPassTestSeries are left out, so their absence from the output says
     * nothing about their contents.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SearchResponseModel{status='");
        sb.append(this.status);
        sb.append('\'');
        sb.append(", courseList=");
        sb.append(this.courseList);
        sb.append(", testSeriesList=");
        sb.append(this.testSeriesList);
        sb.append(", paidRecordsList=");
        sb.append(this.paidRecordsList);
        sb.append(", freeRecordsList=");
        sb.append(this.freeRecordsList);
        sb.append(", productsList=");
        sb.append(this.productsList);
        sb.append(", courseWithFolderList=");
        sb.append(this.courseWithFolderList);
        sb.append('}');
        return sb.toString();
    }
}
