/*
 * Holds one entry for test navigation: the section id, question id, question text and an int
 * state. The constructor sets all four fields, and each can be changed later through its setter.
 */
package com.tornevo.core.model;

public class TestNavModel {
    private String sectionId;
    private String question;
    private String questionId;
    private int state;

    /**
     * The constructor takes questionId before question, and both are strings, so swapping the two
     * arguments still compiles but stores the question text as the id.
     */
    public TestNavModel(String sectionId, String questionId, String question, int state) {
        this.sectionId = sectionId;
        this.questionId = questionId;
        this.question = question;
        this.state = state;
    }

    public String getQuestion() {
        return this.question;
    }

    public String getQuestionId() {
        return this.questionId;
    }

    public String getSectionId() {
        return this.sectionId;
    }

    public int getState() {
        return this.state;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setState(int state) {
        this.state = state;
    }
}
