/*
 * Holds a stored attempt's id, answer file link and completion flag, read from "id", "answer_url"
 * and "is_completed". The values are fixed once the object is built or parsed.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A stored test attempt; answerUrl points at the attempted paper (with the user's answers) as
 * JSON, and completed is "1" once the attempt was submitted.
 */
public class TestAttemptModel {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("answer_url")
    private String answerUrl;
    /**
     * Read as text: a JSON 1 or "1" both give "1", while a JSON true gives "true", which does not
     * equal "1".
     */
    @Expose
    @SerializedName("is_completed")
    private String completed;

    public TestAttemptModel(String id, String answerUrl, String completed) {
        this.id = id;
        this.answerUrl = answerUrl;
        this.completed = completed;
    }

    public String getId() {
        return id;
    }

    public String getAnswerUrl() {
        return answerUrl;
    }

    /**
     * "1" when the attempt was submitted; compared as text by callers.
     */
    public String isCompleted() {
        return completed;
    }
}
