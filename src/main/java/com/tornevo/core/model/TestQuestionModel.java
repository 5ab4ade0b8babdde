/*
 * Holds one question of a test attempt while it is answered and cached. The constructor copies the
 * served QuestionResponseModel field by field, keeps the option list it is given, and zeroes the
 * attempt values. After that, setters replace single values in place, such as the position after a
 * shuffle, the palette state and the time spent. Gson maps each field to its key in both
 * directions, so a cached paper reads back under the same keys it was written with.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One question of a test attempt: the question as served, its options, and the attempt state.
 * questionNumber is the 1-based position within its section and is renumbered after a shuffle.
 * state is the palette state the test screen keeps (3 means marked for review); timeConsumed is
 * seconds spent on the question. Cached with the test paper, so it is Serializable and Gson-named.
 */
public class TestQuestionModel implements Serializable {

    /**
     * questionId has no setter, so a shuffle changes only this number: a question moved to the
     * front of its section becomes 1 while its questionId stays as it was.
     */
    @SerializedName("question_number")
    @Expose
    private int questionNumber;

    /**
     * Copied from model.getId and never reassigned in this class.
     */
    @SerializedName("question_id")
    @Expose
    private String questionId;

    @SerializedName("question")
    @Expose
    private String question;

    @SerializedName("question_text")
    @Expose
    private String questionText;

    @SerializedName("question_font")
    @Expose
    private String questionFont;

    @SerializedName("question_type")
    @Expose
    private String questionType;

    @SerializedName("question_heading")
    @Expose
    private String questionHeading;

    @SerializedName("directive")
    @Expose
    private String directive;

    /**
     * Copied from the served model; setAnswer replaces it without any check against the option
     * list.
     */
    @SerializedName("answer")
    @Expose
    private String answer;

    @SerializedName("image_link_1")
    @Expose
    private String imageLink1;

    @SerializedName("image_link_2")
    @Expose
    private String imageLink2;

    @SerializedName("image_link_3")
    @Expose
    private String imageLink3;

    /**
     * Marks are text, for example "2" or "0.5", so any sum needs a parse first, and
     * Double.parseDouble throws on null or non-numeric text.
     */
    @SerializedName("positive_marks")
    @Expose
    private String positiveMarks;

    @SerializedName("negative_marks")
    @Expose
    private String negativeMarks;

    @SerializedName("difficulty_level")
    @Expose
    private String difficultyLevel;

    @SerializedName("topic")
    @Expose
    private String topic;

    @SerializedName("exam")
    @Expose
    private String exam;

    @SerializedName("subject")
    @Expose
    private String subject;

    @SerializedName("concept")
    @Expose
    private String concept;

    @SerializedName("report_count")
    @Expose
    private String reportCount;

    /**
     * Gson reads and writes each option through TestOptionModel's own keys; an absent "options"
     * key leaves this null after reading.
     */
    @SerializedName("options")
    @Expose
    private ArrayList<TestOptionModel> testOptionModelArrayList;

    /**
     * A cached paper without a "state" key reads back as 0, the same as a freshly built question.
     */
    @SerializedName("state")
    @Expose
    private int state;

    /**
     * A primitive, so a cached paper without "time_consumed" reads back as 0.
     */
    @SerializedName("time_consumed")
    @Expose
    private int timeConsumed;

    /**
     * Builds the attempt entry from a served question; the state and the time start at 0 and the
     * analysis-only fields (difficulty, topic, exam, subject, concept, report count) start empty.
     */
    public TestQuestionModel(int questionNumber, QuestionResponseModel model, ArrayList<TestOptionModel> testOptionModelArrayList) {
        // The caller supplies the position, for example 1 for the first question of a section.
        this.questionNumber = questionNumber;
        // A null model throws a NullPointerException here, before any field is set.
        this.questionId = model.getId();
        this.question = model.getQuestion();
        this.questionText = model.getQuestionText();
        this.questionFont = model.getQuestionFont();
        this.questionType = model.getQuestionType();
        this.questionHeading = model.getQuestionHeading();
        this.directive = model.getDirective();
        this.answer = model.getAnswer();
        this.imageLink1 = model.getImageLink1();
        this.imageLink2 = model.getImageLink2();
        this.imageLink3 = model.getImageLink3();
        this.positiveMarks = model.getPositiveMarks();
        this.negativeMarks = model.getNegativeMarks();
        this.difficultyLevel = "";
        this.topic = "";
        this.exam = "";
        this.subject = "";
        this.concept = "";
        this.reportCount = "";
        // Stores the caller's list itself, not a copy, so later changes to that list also show up
        // in this question.
        this.testOptionModelArrayList = testOptionModelArrayList;
        // Both start at 0, so a freshly built question reads as untouched with no time spent.
        this.state = 0;
        this.timeConsumed = 0;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    /**
     * Changes only the number shown for the question, not its place in any list that holds it.
     */
    public void setQuestionNumber(int questionNumber) {
        this.questionNumber = questionNumber;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public String getQuestionFont() {
        return questionFont;
    }

    public void setQuestionFont(String questionFont) {
        this.questionFont = questionFont;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getQuestionHeading() {
        return questionHeading;
    }

    public void setQuestionHeading(String questionHeading) {
        this.questionHeading = questionHeading;
    }

    public String getDirective() {
        return directive;
    }

    public void setDirective(String directive) {
        this.directive = directive;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getImageLink1() {
        return imageLink1;
    }

    public void setImageLink1(String imageLink1) {
        this.imageLink1 = imageLink1;
    }

    public String getImageLink2() {
        return imageLink2;
    }

    public void setImageLink2(String imageLink2) {
        this.imageLink2 = imageLink2;
    }

    public String getImageLink3() {
        return imageLink3;
    }

    public void setImageLink3(String imageLink3) {
        this.imageLink3 = imageLink3;
    }

    public String getPositiveMarks() {
        return positiveMarks;
    }

    public void setPositiveMarks(String positiveMarks) {
        this.positiveMarks = positiveMarks;
    }

    public String getNegativeMarks() {
        return negativeMarks;
    }

    public void setNegativeMarks(String negativeMarks) {
        this.negativeMarks = negativeMarks;
    }

    public String getDifficultyLevel() {
        return difficultyLevel;
    }

    public void setDifficultyLevel(String difficultyLevel) {
        this.difficultyLevel = difficultyLevel;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getExam() {
        return exam;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getConcept() {
        return concept;
    }

    public void setConcept(String concept) {
        this.concept = concept;
    }

    public String getReportCount() {
        return reportCount;
    }

    public void setReportCount(String reportCount) {
        this.reportCount = reportCount;
    }

    /**
     * Returns the stored list itself, so edits made through it change this question's options.
     */
    public ArrayList<TestOptionModel> getTestOptionModelArrayList() {
        return testOptionModelArrayList;
    }

    /**
     * Replaces the whole list reference, so this question no longer holds the old list.
     */
    public void setTestOptionModelArrayList(ArrayList<TestOptionModel> testOptionModelArrayList) {
        this.testOptionModelArrayList = testOptionModelArrayList;
    }

    public int getState() {
        return state;
    }

    /**
     * Accepts any int without a check; what each number means in the palette is up to the caller.
     */
    public void setState(int state) {
        this.state = state;
    }

    public int getTimeConsumed() {
        return timeConsumed;
    }

    /**
     * Replaces the total instead of adding to it, so pass the new total: 40 seconds so far plus 15
     * more is set as 55.
     */
    public void setTimeConsumed(int timeConsumed) {
        this.timeConsumed = timeConsumed;
    }
}
