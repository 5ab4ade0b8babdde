/*
 * Builds the body of a question report from six strings, which Gson writes under snake_case keys.
 * There is no no-arg constructor, so code creating an instance must pass all six values, though
 * setters can change them afterwards.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportQuestionRequestModel {

    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("question_id")
    private String questionId;
    @Expose
    @SerializedName("test_id")
    private String testId;
    @Expose
    @SerializedName("issue")
    private String issue;
    /**
     * By default Gson leaves null fields out of the JSON it writes. A null comment therefore
     * produces no comment key at all rather than comment: null.
     */
    @Expose
    @SerializedName("comment")
    private String comment;
    @Expose
    @SerializedName("client_api_url")
    private String clientApiUrl;

    /**
     * All six parameters are Strings, so passing questionId and testId in the wrong order still
     * compiles and sends the values swapped.
     */
    public ReportQuestionRequestModel(String userId, String questionId, String testId, String issue, String comment, String clientApiUrl) {
        this.userId = userId;
        this.questionId = questionId;
        this.testId = testId;
        this.issue = issue;
        this.comment = comment;
        this.clientApiUrl = clientApiUrl;
    }

    public String getClientApiUrl() {
        return this.clientApiUrl;
    }

    public String getComment() {
        return this.comment;
    }

    public String getIssue() {
        return this.issue;
    }

    public String getQuestionId() {
        return this.questionId;
    }

    public String getTestId() {
        return this.testId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setClientApiUrl(String clientApiUrl) {
        this.clientApiUrl = clientApiUrl;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Prints five of the six fields; clientApiUrl is not included.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReportQuestionRequestModel{userId='");
        sb.append(this.userId);
        sb.append("', questionId='");
        sb.append(this.questionId);
        sb.append("', testId='");
        sb.append(this.testId);
        sb.append("', issue='");
        sb.append(this.issue);
        sb.append("', comment='");
        return sb.append(this.comment).append("'}").toString();
    }
}
