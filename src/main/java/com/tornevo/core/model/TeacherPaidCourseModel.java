/*
 * Describes a teacher's paid course as decoded by Gson: course and exam names and categories,
 * teacher details, dates, prices, seat count, content counts, logos, thumbnails, demo links, a
 * description and five feature lines. There is no explicit constructor, so Gson builds the object
 * through the default one, and every field stays null or zero until the JSON or a setter fills it.
 * Most values are strings, including counts, prices and dates; only isPaid and liveClassCount are
 * int. toString prints the JSON key names rather than the Java field names.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class TeacherPaidCourseModel {
    /**
     * Start and end dates are plain strings with no parsing or ordering check here, so an end date
     * earlier than the start date is kept exactly as given.
     */
    @SerializedName("end_date")
    private String endDate;

    @SerializedName("teacher_name")

    private String teacherName;

    @SerializedName("teacher_id")

    private String teacherId;

    @SerializedName("course_demo_pdf")

    private String courseDemoPdf;

    @SerializedName("small_course_logo")

    private String smallCourseLogo;

    /**
     * seats is a string, so any arithmetic on it needs parsing first.
     */
    @SerializedName("seats")

    private String seats;

    @SerializedName("sub_exam_category")

    private String subExamCategory;

    @SerializedName("course_thumbnail")

    private String courseThumbnail;

    @SerializedName("exam_category")

    private String examCategory;

    /**
     * price and mrp are both strings, so "999" and "1499" must each be parsed before a difference
     * such as 1499 - 999 = 500 can be computed.
     */
    @SerializedName("price")

    private String price;

    /**
     * testSeriesId holds only an id string; no nested object comes with it.
     */
    @SerializedName("test_series_id")

    private String testSeriesId;

    @SerializedName("id")

    private String id;

    /**
     * isPaid is an int, not a boolean, so callers test it against a number, and a missing key
     * leaves it at 0.
     */
    @SerializedName("is_paid")

    private int isPaid;

    @SerializedName("exam_name")

    private String examName;

    @SerializedName("start_date")

    private String startDate;

    @SerializedName("course_name")

    private String courseName;

    /**
     * testCount, pdfCount and videoCount are strings while liveClassCount is an int, so adding the
     * four counts together needs parsing for three of them.
     */
    @SerializedName("test_count")

    private String testCount;

    /**
     * A primitive int, so a missing "live_class_count" key leaves it at 0.
     */
    @SerializedName("live_class_count")

    private int liveClassCount;

    @SerializedName("pdf_count")

    private String pdfCount;

    @SerializedName("mrp")

    private String mrp;

    /**
     * The five feature fields are separate fields, not a list. Their keys are declared out of
     * numeric order, but each field maps only to the key with its own number.
     */
    @SerializedName("course_feature_5")

    private String courseFeature5;

    @SerializedName("video_count")

    private String videoCount;

    @SerializedName("teacher_image")

    private String teacherImage;

    @SerializedName("exam_logo")

    private String examLogo;

    @SerializedName("course_feature_3")

    private String courseFeature3;

    @SerializedName("course_feature_4")

    private String courseFeature4;

    /**
     * courseDescription is a single string, kept exactly as received.
     */
    @SerializedName("course_description")

    private String courseDescription;

    @SerializedName("course_feature_1")

    private String courseFeature1;

    @SerializedName("course_feature_2")

    private String courseFeature2;

    /**
     * Demo video and demo PDF are separate strings, and either one is null when the JSON omits it.
     */
    @SerializedName("course_demo_video")

    private String courseDemoVideo;

    /**
     * The getters return the stored strings unchanged, so null comes back for any key the JSON
     * left out.
     */
    public String getCourseDemoPdf() {
        return this.courseDemoPdf;
    }

    public String getCourseDemoVideo() {
        return this.courseDemoVideo;
    }

    public String getCourseDescription() {
        return this.courseDescription;
    }

    public String getCourseFeature1() {
        return this.courseFeature1;
    }

    public String getCourseFeature2() {
        return this.courseFeature2;
    }

    public String getCourseFeature3() {
        return this.courseFeature3;
    }

    public String getCourseFeature4() {
        return this.courseFeature4;
    }

    public String getCourseFeature5() {
        return this.courseFeature5;
    }

    public String getCourseName() {
        return this.courseName;
    }

    public String getCourseThumbnail() {
        return this.courseThumbnail;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public String getExamCategory() {
        return this.examCategory;
    }

    public String getExamLogo() {
        return this.examLogo;
    }

    public String getExamName() {
        return this.examName;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Returns the raw int; turning it into a yes or no is left to the caller.
     */
    public int getIsPaid() {
        return this.isPaid;
    }

    /**
     * Returns 0 when the JSON gave no live class count, the same value as a course that has none.
     */
    public int getLiveClassCount() {
        return this.liveClassCount;
    }

    public String getMrp() {
        return this.mrp;
    }

    public String getPdfCount() {
        return this.pdfCount;
    }

    public String getPrice() {
        return this.price;
    }

    public String getSeats() {
        return this.seats;
    }

    public String getSmallCourseLogo() {
        return this.smallCourseLogo;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public String getSubExamCategory() {
        return this.subExamCategory;
    }

    public String getTeacherId() {
        return this.teacherId;
    }

    public String getTeacherImage() {
        return this.teacherImage;
    }

    public String getTeacherName() {
        return this.teacherName;
    }

    public String getTestCount() {
        return this.testCount;
    }

    public String getTestSeriesId() {
        return this.testSeriesId;
    }

    public String getVideoCount() {
        return this.videoCount;
    }

    public void setCourseDemoPdf(String courseDemoPdf) {
        this.courseDemoPdf = courseDemoPdf;
    }

    public void setCourseDemoVideo(String courseDemoVideo) {
        this.courseDemoVideo = courseDemoVideo;
    }

    public void setCourseDescription(String courseDescription) {
        this.courseDescription = courseDescription;
    }

    public void setCourseFeature1(String courseFeature1) {
        this.courseFeature1 = courseFeature1;
    }

    public void setCourseFeature2(String courseFeature2) {
        this.courseFeature2 = courseFeature2;
    }

    public void setCourseFeature3(String courseFeature3) {
        this.courseFeature3 = courseFeature3;
    }

    public void setCourseFeature4(String courseFeature4) {
        this.courseFeature4 = courseFeature4;
    }

    public void setCourseFeature5(String courseFeature5) {
        this.courseFeature5 = courseFeature5;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseThumbnail(String courseThumbnail) {
        this.courseThumbnail = courseThumbnail;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExamCategory(String examCategory) {
        this.examCategory = examCategory;
    }

    public void setExamLogo(String examLogo) {
        this.examLogo = examLogo;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    public void setLiveClassCount(int liveClassCount) {
        this.liveClassCount = liveClassCount;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    /**
     * Counts are set as strings too, so passing "12" stores the text, not a number.
     */
    public void setPdfCount(String pdfCount) {
        this.pdfCount = pdfCount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSeats(String seats) {
        this.seats = seats;
    }

    public void setSmallCourseLogo(String smallCourseLogo) {
        this.smallCourseLogo = smallCourseLogo;
    }

    /**
     * Dates are stored as given, with no format or order check.
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setSubExamCategory(String subExamCategory) {
        this.subExamCategory = subExamCategory;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherImage(String teacherImage) {
        this.teacherImage = teacherImage;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTestCount(String testCount) {
        this.testCount = testCount;
    }

    public void setTestSeriesId(String testSeriesId) {
        this.testSeriesId = testSeriesId;
    }

    public void setVideoCount(String videoCount) {
        this.videoCount = videoCount;
    }

    @Override
    public String toString() {
        // The output is labelled DataItem, and each part uses the JSON key, such as course_name,
        // so log output shows the key names rather than the field names. The two int fields print
        // as numbers inside quotes.
        return new StringBuilder("DataItem{end_date = '").append(this.endDate).append("',teacher_name = '").append(this.teacherName).append("',teacher_id = '").append(this.teacherId).append("',course_demo_pdf = '").append(this.courseDemoPdf).append("',small_course_logo = '").append(this.smallCourseLogo).append("',seats = '").append(this.seats).append("',sub_exam_category = '").append(this.subExamCategory).append("',course_thumbnail = '").append(this.courseThumbnail).append("',exam_category = '").append(this.examCategory).append("',price = '").append(this.price).append("',test_series_id = '").append(this.testSeriesId).append("',id = '").append(this.id).append("',is_paid = '").append(this.isPaid).append("',exam_name = '").append(this.examName).append("',start_date = '").append(this.startDate).append("',course_name = '").append(this.courseName).append("',test_count = '").append(this.testCount).append("',live_class_count = '").append(this.liveClassCount).append("',pdf_count = '").append(this.pdfCount).append("',mrp = '").append(this.mrp).append("',course_feature_5 = '").append(this.courseFeature5).append("',video_count = '").append(this.videoCount).append("',teacher_image = '").append(this.teacherImage).append("',exam_logo = '").append(this.examLogo).append("',course_feature_3 = '").append(this.courseFeature3).append("',course_feature_4 = '").append(this.courseFeature4).append("',course_description = '").append(this.courseDescription).append("',course_feature_1 = '").append(this.courseFeature1).append("',course_feature_2 = '").append(this.courseFeature2).append("',course_demo_video = '").append(this.courseDemoVideo).append("'}").toString();
    }
}
