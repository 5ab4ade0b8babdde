/*
 * Describes one quiz as Gson reads it; every value is kept as a String and every field is marked
 * @Expose. Most getters return the stored value unchanged. The two date getters and getPdfLink
 * instead transform it on every call, through AppUtils.formatDateTime and LinkDecoder.decode. For
 * those three fields, what a getter returns is therefore not what the setter stored. The class is
 * Serializable, so instances can travel through Java serialization as well as JSON.
 */
package com.tornevo.core.model;

import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LinkDecoder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping members changes that value, and instances serialized before the change then fail to
 * deserialize with InvalidClassException.
 */
public class QuizTitleModel implements Serializable {

    @Expose
    @SerializedName("checkattempt")
    private String checkattempt;
    /**
     * Holds the raw datetimeend text. Formatting happens only in the getter, so this field and
     * toString keep the unformatted value.
     */
    @Expose
    @SerializedName("datetimeend")
    private String dateTimeEnd;
    @Expose
    @SerializedName("datetimestart")
    private String dateTimeStart;
    @Expose
    @SerializedName("exam")
    private String exam;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("marks")
    private String marks;
    /**
     * Stored exactly as received; decoding happens only when getPdfLink reads it.
     */
    @Expose
    @SerializedName("pdf_link")
    private String pdfLink;
    @Expose
    @SerializedName("quiz_solutions_video")
    private String quizSolutionsVideo;
    @Expose
    @SerializedName("show_explanation")
    private String showExplanation;
    @Expose
    @SerializedName("show_instant_solution")
    private String showInstantSolution;
    @Expose
    @SerializedName("show_solutions")
    private String showSolutions;
    @Expose
    @SerializedName("show_solutions_video")
    private String showSolutionsVideo;
    @Expose
    @SerializedName("time")
    private String time;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("totalquestion")
    private String totalquestion;

    public String getCheckattempt() {
        return this.checkattempt;
    }

    /**
     * Formats on every call instead of caching, so the raw field stays the source. Passing this
     * result back into setDateTimeEnd would store formatted text that the next call formats again.
     */
    public String getDateTimeEnd() {
        return AppUtils.formatDateTime(this.dateTimeEnd);
    }

    /**
     * Runs the raw start value through the same AppUtils.formatDateTime call that getDateTimeEnd
     * uses, so both dates come out in one format.
     */
    public String getDateTimeStart() {
        return AppUtils.formatDateTime(this.dateTimeStart);
    }

    public String getExam() {
        return this.exam;
    }

    public String getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public String getMarks() {
        return this.marks;
    }

    /**
     * A null or empty pdfLink yields "" rather than null, so callers can test isEmpty() without a
     * null check. Any other value goes through LinkDecoder.decode before it is returned.
     */
    public String getPdfLink() {
        String str = this.pdfLink;
        if (AppUtils.isNullOrEmpty(str)) {
            return "";
        }
        return LinkDecoder.decode(str);
    }

    public String getQuizSolutionsVideo() {
        return this.quizSolutionsVideo;
    }

    public String getShowExplanation() {
        return this.showExplanation;
    }

    public String getShowInstantSolution() {
        return this.showInstantSolution;
    }

    public String getShowSolutions() {
        return this.showSolutions;
    }

    public String getShowSolutionsVideo() {
        return this.showSolutionsVideo;
    }

    public String getTime() {
        return this.time;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTotalquestion() {
        return this.totalquestion;
    }

    public void setCheckattempt(String checkattempt) {
        this.checkattempt = checkattempt;
    }

    /**
     * Stores the text as given; only the getter applies formatting.
     */
    public void setDateTimeEnd(String dateTimeEnd) {
        this.dateTimeEnd = dateTimeEnd;
    }

    public void setDateTimeStart(String dateTimeStart) {
        this.dateTimeStart = dateTimeStart;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    /**
     * Stores the argument without decoding. The next getPdfLink call runs it through
     * LinkDecoder.decode, so a link that is already decoded would be decoded a second time.
     */
    public void setPdfLink(String pdfLink) {
        this.pdfLink = pdfLink;
    }

    public void setQuizSolutionsVideo(String quizSolutionsVideo) {
        this.quizSolutionsVideo = quizSolutionsVideo;
    }

    public void setShowExplanation(String showExplanation) {
        this.showExplanation = showExplanation;
    }

    public void setShowInstantSolution(String showInstantSolution) {
        this.showInstantSolution = showInstantSolution;
    }

    public void setShowSolutions(String showSolutions) {
        this.showSolutions = showSolutions;
    }

    public void setShowSolutionsVideo(String showSolutionsVideo) {
        this.showSolutionsVideo = showSolutionsVideo;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalquestion(String totalquestion) {
        this.totalquestion = totalquestion;
    }

    /**
     * Prints the raw fields rather than the getter results, so dates appear unformatted and the
     * link undecoded. The image field is not included.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("QuizTitleModel{id='");
        sb.append(this.id);
        sb.append("', title='");
        sb.append(this.title);
        sb.append("', exam='");
        sb.append(this.exam);
        sb.append("', checkattempt='");
        sb.append(this.checkattempt);
        sb.append("', totalquestion='");
        sb.append(this.totalquestion);
        sb.append("', dateTimeStart='");
        sb.append(this.dateTimeStart);
        sb.append("', dateTimeEnd='");
        sb.append(this.dateTimeEnd);
        sb.append("', showSolutions='");
        sb.append(this.showSolutions);
        sb.append("', time='");
        sb.append(this.time);
        sb.append("', marks='");
        sb.append(this.marks);
        sb.append("', showExplanation='");
        sb.append(this.showExplanation);
        sb.append("', quizSolutionsVideo='");
        sb.append(this.quizSolutionsVideo);
        sb.append("', showSolutionsVideo='");
        sb.append(this.showSolutionsVideo);
        // The label uses the JSON key pdf_link rather than the field name pdfLink.
        sb.append("', pdf_link='");
        return sb.append(this.pdfLink).append("'}").toString();
    }
}
