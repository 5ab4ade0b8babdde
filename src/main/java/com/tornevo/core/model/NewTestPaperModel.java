/*
 * Built once from a TestPaperModel: the constructor reads the paper's getters, stores the header
 * strings in final fields and offers only getters. Because the fields hold references, later
 * header changes on the paper don't show here, whereas adding, removing or editing sections
 * through either object is seen by both.
 */
package com.tornevo.core.model;

import java.util.ArrayList;

/**
 * A read-only view of a cached test paper: its header values and its sections as they were when
 * the view was made. The sections list is shared with the paper, not copied.
 */
public class NewTestPaperModel {

    private final String id;
    private final String title;
    private final String testSeriesId;
    private final String time;
    private final String questions;
    private final String marks;
    private final ArrayList<TestSectionModel> sections;

    /**
     * A null paper throws NullPointerException on the first getter call; a null section list is
     * stored as it is.
     */
    public NewTestPaperModel(TestPaperModel testPaperModel) {
        this.id = testPaperModel.getId();
        this.title = testPaperModel.getTitle();
        this.testSeriesId = testPaperModel.getTestSeriesId();
        this.time = testPaperModel.getTime();
        this.questions = testPaperModel.getQuestions();
        this.marks = testPaperModel.getMarks();
        this.sections = testPaperModel.getTestSectionModelArrayList();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getTime() {
        return time;
    }

    public String getQuestions() {
        return questions;
    }

    public String getMarks() {
        return marks;
    }

    public ArrayList<TestSectionModel> getSections() {
        return sections;
    }
}
