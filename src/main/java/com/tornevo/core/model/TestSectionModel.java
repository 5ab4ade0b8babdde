/*
 * Describes one section of a test: identity and display fields, two question lists under the keys
 * "questions" and "translation", a question limit, a cutoff and a completion flag. Gson binds the
 * snake_case keys, while the constructor builds an instance by hand and always starts it as not
 * completed. The lists are held by reference, so the getters hand out the live lists and changes
 * made through them show up in this object. TestSectionServerModel copies the scalar fields of
 * this class but not the lists.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TestSectionModel implements Serializable {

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
     * Both lists are stored and returned as the same ArrayList objects passed in, never copied;
     * because the class is Serializable, Java serialization of a section also serializes these
     * lists and every TestQuestionModel in them.
     */
    @SerializedName("questions")
    @Expose
    private ArrayList<TestQuestionModel> testQuestionModelArrayList;

    @SerializedName("translation")
    @Expose
    private ArrayList<TestQuestionModel> translationQuestionModelArrayList;

    /**
     * Gson finds no no-argument constructor here, so when deserializing it allocates the object
     * without running the constructor; fields missing from the JSON then keep the Java defaults
     * null, false and 0.
     */
    @SerializedName("section_completed")
    @Expose
    private boolean sectionCompleted;

    @SerializedName("max_question")
    @Expose
    private int maxQuestion;

    /**
     * isOptional and cutoffScore are strings, not a boolean or a number, so callers compare or
     * parse the text themselves and must allow for null.
     */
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
     * Parameter order differs from field order, with isOptional and partTitle before maxQuestion
     * and the lists, and cutoffScore last; since most are Strings, swapping two arguments still
     * compiles.
     */
    public TestSectionModel(String sectionId, String sectionTitle, String sectionImageLink, String isOptional, String partTitle, int maxQuestion, ArrayList<TestQuestionModel> testQuestionModelArrayList, ArrayList<TestQuestionModel> translationQuestionModelArrayList, String cutoffScore) {
        this.sectionId = sectionId;
        this.sectionTitle = sectionTitle;
        this.sectionImageLink = sectionImageLink;
        this.testQuestionModelArrayList = testQuestionModelArrayList;
        this.translationQuestionModelArrayList = translationQuestionModelArrayList;
        this.sectionCompleted = false;
        this.maxQuestion = maxQuestion;
        this.isOptional = isOptional;
        this.partTitle = partTitle;
        this.cutoffScore = cutoffScore;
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

    public ArrayList<TestQuestionModel> getTestQuestionModelArrayList() {
        return this.testQuestionModelArrayList;
    }

    public ArrayList<TestQuestionModel> getTranslationQuestionModelArrayList() {
        return this.translationQuestionModelArrayList;
    }

    public boolean isSectionCompleted() {
        return this.sectionCompleted;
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

    /**
     * Outside Gson, this setter is the only way to mark a section completed, because the
     * constructor always sets the flag to false.
     */
    public void setSectionCompleted(boolean sectionCompleted) {
        this.sectionCompleted = sectionCompleted;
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

    public void setTestQuestionModelArrayList(ArrayList<TestQuestionModel> testQuestionModelArrayList) {
        this.testQuestionModelArrayList = testQuestionModelArrayList;
    }

    public void setTranslationQuestionModelArrayList(ArrayList<TestQuestionModel> translationQuestionModelArrayList) {
        this.translationQuestionModelArrayList = translationQuestionModelArrayList;
    }

    /**
     * Produces JSON-like text, but every scalar, including the int maxQuestion and the boolean
     * sectionCompleted, is wrapped in quotes, string values are not escaped, and cutoffScore is
     * left out. The lists print through ArrayList.toString, giving "[a, b]" from each element's
     * toString, or null when a list is null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{\"sectionId\":\"");
        sb.append(this.sectionId);
        sb.append("\", \"sectionTitle\":\"");
        sb.append(this.sectionTitle);
        sb.append("\", \"sectionImageLink\":\"");
        sb.append(this.sectionImageLink);
        sb.append("\", \"isOptional\":\"");
        sb.append(this.isOptional);
        sb.append("\", \"partTitle\":\"");
        sb.append(this.partTitle);
        sb.append("\", \"maxQuestion\":\"");
        sb.append(this.maxQuestion);
        sb.append("\", \"sectionCompleted\":\"");
        sb.append(this.sectionCompleted);
        sb.append("\", \"questions\":");
        sb.append(this.testQuestionModelArrayList);
        sb.append(", \"translation\":");
        sb.append(this.translationQuestionModelArrayList);
        sb.append('}');
        return sb.toString();
    }
}
