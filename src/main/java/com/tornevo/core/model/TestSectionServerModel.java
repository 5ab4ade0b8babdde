/*
 * Holds a flat per-section snapshot built from a TestSectionModel, keeping its identity, limit,
 * optional flag, part title and cutoff but not its question lists, and adding two counters. The
 * constructor starts currentQuestion at 1 and totalQuestion at 0, and the setters update the
 * counters afterwards. Gson maps each field to its snake_case key; unlike TestSectionModel, this
 * class does not implement Serializable.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import strings.StringConcat;

public class TestSectionServerModel {

    @SerializedName("section_id")
    @Expose
    private String sectionId;

    @SerializedName("section_title")
    @Expose
    private String sectionTitle;

    @SerializedName("section_image_link")
    @Expose
    private String sectionImageLink;

    /**
     * maxQuestion is copied from the source section and is independent of totalQuestion, which
     * starts at 0 and changes only through its setter or Gson.
     */
    @SerializedName("max_question")
    @Expose
    private int maxQuestion;

    public int getCurrentQuestion() {
        return this.currentQuestion;
    }

    public String getCutoffScore() {
        return this.cutoffScore;
    }

    public String getIsOptional() {
        return this.isOptional;
    }

    public int getMaxQuestion() {
        return this.maxQuestion;
    }

    public String getPartTitle() {
        return this.partTitle;
    }

    public String getSectionId() {
        return this.sectionId;
    }

    public String getSectionImageLink() {
        return this.sectionImageLink;
    }

    public String getSectionTitle() {
        return this.sectionTitle;
    }

    public int getTotalQuestion() {
        return this.totalQuestion;
    }

    public void setCurrentQuestion(int currentQuestion) {
        this.currentQuestion = currentQuestion;
    }

    public void setCutoffScore(String cutoffScore) {
        this.cutoffScore = cutoffScore;
    }

    public void setIsOptional(String isOptional) {
        this.isOptional = isOptional;
    }

    public void setMaxQuestion(int maxQuestion) {
        this.maxQuestion = maxQuestion;
    }

    public void setPartTitle(String partTitle) {
        this.partTitle = partTitle;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionImageLink(String sectionImageLink) {
        this.sectionImageLink = sectionImageLink;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public void setTotalQuestion(int totalQuestion) {
        this.totalQuestion = totalQuestion;
    }

    /**
     * Prints the fields in a different order from their declarations, with the three int counters
     * unquoted and isOptional and partTitle also unquoted; cutoffScore is omitted. The closing
     * partTitle and '}' are passed with the builder to StringConcat.join to form the result.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TestSectionServerModel{sectionId='");
        sb.append(this.sectionId);
        sb.append("', sectionTitle='");
        sb.append(this.sectionTitle);
        sb.append("', sectionImageLink='");
        sb.append(this.sectionImageLink);
        sb.append("', currentQuestion=");
        sb.append(this.currentQuestion);
        sb.append(", maxQuestion=");
        sb.append(this.maxQuestion);
        sb.append(", totalQuestion=");
        sb.append(this.totalQuestion);
        sb.append(", isOptional=");
        sb.append(this.isOptional);
        sb.append(", partTitle=");
        return StringConcat.join(sb, this.partTitle, '}');
    }

    /**
     * These fields are declared after the methods; Java resolves them regardless of position and
     * Gson matches by key, so their place in the file has no effect.
     */
    @SerializedName("current_question")
    @Expose
    private int currentQuestion;

    @SerializedName("total_question")
    @Expose
    private int totalQuestion;

    @SerializedName("is_optional")
    @Expose
    private String isOptional;

    @SerializedName("part_title")
    @Expose
    private String partTitle;

    @SerializedName("cutoff_score")
    @Expose
    private String cutoffScore;

    /**
     * Reads each value through the argument's getters, so a null argument throws
     * NullPointerException on the first call. currentQuestion starts at 1, not 0, and
     * totalQuestion at 0, whatever the source section holds.
     */
    public TestSectionServerModel(TestSectionModel testSectionModel) {
        this.sectionId = testSectionModel.getSectionId();
        this.sectionTitle = testSectionModel.getSectionTitle();
        this.sectionImageLink = testSectionModel.getSectionImageLink();
        this.maxQuestion = testSectionModel.getMaxQuestion();
        this.isOptional = testSectionModel.getIsOptional();
        this.partTitle = testSectionModel.getPartTitle();
        this.currentQuestion = 1;
        this.totalQuestion = 0;
        this.cutoffScore = testSectionModel.getCutoffScore();
    }
}
