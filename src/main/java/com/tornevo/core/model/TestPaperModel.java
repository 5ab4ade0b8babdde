/*
 * A serializable test paper mapped to JSON through Gson annotations. It holds header values, a
 * list of sections and an overview list. It also holds progress state: completed, time remaining
 * and current section position. The first constructor starts a fresh paper from a TestTitleModel
 * and uses the time text to pick the starting section position. The copy constructor keeps header
 * and progress values but starts with empty lists, so sections must be set afterwards. The
 * no-argument constructor leaves every field at its default.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TestPaperModel implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;

    /**
     * Never read from the source model: both populated constructors write "2.0", while the
     * no-argument constructor leaves it null.
     */
    @SerializedName("version")
    @Expose
    private String version;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("test_series_id")
    @Expose
    private String testSeriesId;

    @SerializedName("free_flag")
    @Expose
    private String freeFlag;

    /**
     * Kept as text; the first constructor searches it for "+" or "," to set
     * currentSectionPosition.
     */
    @SerializedName("time")
    @Expose
    private String time;

    @SerializedName("questions")
    @Expose
    private String questions;

    @SerializedName("marks")
    @Expose
    private String marks;

    @SerializedName("exam_theme")
    @Expose
    private String examTheme;

    @SerializedName("completed")
    @Expose
    private boolean completed;

    /**
     * Neither populated constructor sets this, so it stays 0 until setTimeRemaining or JSON
     * supplies a value.
     */
    @SerializedName("time_remaining")
    @Expose
    private int timeRemaining;

    /**
     * 0 or -1 from the first constructor depending on the time text; the copy constructor carries
     * the source's value over.
     */
    @SerializedName("current_section_position")
    @Expose
    private int currentSectionPosition;

    @SerializedName("test_sections_overview")
    @Expose
    private ArrayList<SectionOverviewEntity> sectionOverviewEntityArrayList;

    @SerializedName("test_sections")
    @Expose
    private ArrayList<TestSectionModel> testSectionModelArrayList;

    /**
     * The caller's section list is stored by reference, not copied. model and model.getTime() must
     * be non-null, since contains is called on the time.
     */
    public TestPaperModel(TestTitleModel model, ArrayList<TestSectionModel> testSectionModelArrayList) {
        this.id = model.getId();
        this.version = "2.0";
        this.title = model.getTitle();
        this.testSeriesId = model.getTestSeriesId();
        this.freeFlag = model.getFreeFlag();
        this.time = model.getTime();
        this.questions = model.getQuestions();
        this.marks = model.getMarks();
        this.examTheme = model.getExamTheme();
        this.testSectionModelArrayList = testSectionModelArrayList;
        this.completed = false;
        // Time text containing "+" or "," yields 0, anything else yields -1. For example, "30+30"
        // gives 0 and "60" gives -1.
        this.currentSectionPosition = (model.getTime().contains("+") || model.getTime().contains(",")) ? 0 : -1;
        this.sectionOverviewEntityArrayList = new ArrayList<>();
    }

    /**
     * Copies header values, completed and currentSectionPosition from model, but not
     * timeRemaining, which stays 0. Both lists start as new empty lists, so nothing is shared with
     * model.
     */
    public TestPaperModel(TestPaperModel model) {
        this.id = model.getId();
        this.version = "2.0";
        this.title = model.getTitle();
        this.testSeriesId = model.getTestSeriesId();
        this.freeFlag = model.getFreeFlag();
        this.time = model.getTime();
        this.questions = model.getQuestions();
        this.marks = model.getMarks();
        this.examTheme = model.getExamTheme();
        this.testSectionModelArrayList = new ArrayList<>();
        this.completed = model.isCompleted();
        this.currentSectionPosition = model.getCurrentSectionPosition();
        this.sectionOverviewEntityArrayList = new ArrayList<>();
    }

    /**
     * Both lists stay null here, so the list getters return null until a setter or JSON fills
     * them.
     */
    public TestPaperModel() {

    }

    public int getCurrentSectionPosition() {
        return currentSectionPosition;
    }

    public String getExamTheme() {
        return examTheme;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getId() {
        return id;
    }

    public String getMarks() {
        return marks;
    }

    public String getQuestions() {
        return questions;
    }

    /**
     * Returns the stored list itself, so items the caller adds or removes change this paper.
     */
    public ArrayList<SectionOverviewEntity> getSectionOverviewEntityArrayList() {
        return sectionOverviewEntityArrayList;
    }

    public ArrayList<TestSectionModel> getTestSectionModelArrayList() {
        return testSectionModelArrayList;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getTime() {
        return time;
    }

    public int getTimeRemaining() {
        return timeRemaining;
    }

    public String getTitle() {
        return title;
    }

    public String getVersion() {
        return version;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setCurrentSectionPosition(int currentSectionPosition) {
        this.currentSectionPosition = currentSectionPosition;
    }

    public void setExamTheme(String examTheme) {
        this.examTheme = examTheme;
    }

    public void setFreeFlag(String freeFlag) {
        this.freeFlag = freeFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }

    public void setSectionOverviewEntityArrayList(ArrayList<SectionOverviewEntity> sectionOverviewEntityArrayList) {
        this.sectionOverviewEntityArrayList = sectionOverviewEntityArrayList;
    }

    public void setTestSectionModelArrayList(ArrayList<TestSectionModel> testSectionModelArrayList) {
        this.testSectionModelArrayList = testSectionModelArrayList;
    }

    public void setTestSeriesId(String testSeriesId) {
        this.testSeriesId = testSeriesId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeRemaining(int timeRemaining) {
        this.timeRemaining = timeRemaining;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Every field is written, with numbers and booleans quoted, for example
        // "completed":"false". The two lists are inserted through their own toString, so sections
        // and overview entries appear in whatever format those classes produce.
        return "{" +
                "\"id\":\"" +
                id +
                "\", \"version\":\"" +
                version +
                "\", \"title\":\"" +
                title +
                "\", \"testSeriesId\":\"" +
                testSeriesId +
                "\", \"freeFlag\":\"" +
                freeFlag +
                "\", \"time\":\"" +
                time +
                "\", \"questions\":\"" +
                questions +
                "\", \"marks\":\"" +
                marks +
                "\", \"examTheme\":\"" +
                examTheme +
                "\", \"completed\":\"" +
                completed +
                "\", \"timeRemaining\":\"" +
                timeRemaining +
                "\", \"currentSectionPosition\":\"" +
                currentSectionPosition +
                "\", \"sections\":" +
                testSectionModelArrayList +
                "\", \"sectionOverviewEntityArrayList\":" +
                sectionOverviewEntityArrayList +
                "}";
    }
}
