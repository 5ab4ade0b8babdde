/*
 * Wraps the quiz question reply: an int status, a message and the QuizQuestionsModel list under
 * data, all filled by Gson.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The questions of one quiz, which sit under the "data" key.
 */
public class QuizQuestionsResponse {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Null when the reply has no data key, while an empty array gives an empty list.
     */
    @Expose
    @SerializedName("data")
    private List<QuizQuestionsModel> data;

    public QuizQuestionsResponse(int status, String message, List<QuizQuestionsModel> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<QuizQuestionsModel> getData() {
        return data;
    }
}
