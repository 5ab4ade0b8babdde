/*
 * Wraps one listing response: Gson fills three lists, for test titles, PDFs and subjective tests,
 * plus a message, a status and a total. None of these fields carries @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation would leave all of them unset, while a default Gson maps
 * them by their @SerializedName keys.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TestTitleResponseModel {

    /**
     * Null, not an empty list, when the key is absent, so check it before iterating.
     */
    @SerializedName("test_titles")
    private List<TestTitleModel> testTitleModelList;

    @SerializedName("test_pdf")
    private List<TestPdfModel> testPdfModelList;

    @SerializedName("test_subjective")
    private List<TestSubjectiveModel> testSubjectiveList;

    @SerializedName("message")
    private String message;

    /**
     * Primitive int, so an absent key reads as 0.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("total")
    private String total;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public List<TestPdfModel> getTestPdfModelList() {
        return testPdfModelList;
    }

    public List<TestSubjectiveModel> getTestSubjectiveList() {
        return testSubjectiveList;
    }

    public List<TestTitleModel> getTestTitleModelList() {
        return testTitleModelList;
    }

    public String getTotal() {
        return total;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTestPdfModelList(List<TestPdfModel> testPdfModelList) {
        this.testPdfModelList = testPdfModelList;
    }

    public void setTestSubjectiveList(List<TestSubjectiveModel> testSubjectiveList) {
        this.testSubjectiveList = testSubjectiveList;
    }

    public void setTestTitleModelList(List<TestTitleModel> testTitleModelList) {
        this.testTitleModelList = testTitleModelList;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // Each list prints through its elements' toString, so every TestTitleModel contributes its
        // raw fields.
        return "TestTitleResponseModel{status=" + this.status + ", message='" + this.message + "', total='" + this.total + "', testTitleModelList=" + this.testTitleModelList + ", testPdfModelList=" + this.testPdfModelList + ", testSubjectiveList=" + this.testSubjectiveList + '}';
    }
}
