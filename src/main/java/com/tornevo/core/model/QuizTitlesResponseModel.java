/*
 * Wraps a quiz list reply: an int status, a message and a QuizTitleModel list under data, filled
 * by Gson.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A list of quizzes, which sits under the "data" key.
 */
public class QuizTitlesResponseModel {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Null when the reply has no data key, so check it before iterating.
     */
    @Expose
    @SerializedName("data")
    private List<QuizTitleModel> data;

    public QuizTitlesResponseModel(int status, String message, List<QuizTitleModel> data) {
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

    public List<QuizTitleModel> getData() {
        return data;
    }
}
