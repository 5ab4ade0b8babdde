/*
 * Wraps the solution reply: an int status, a message and one QuizSolutionModel under data, filled
 * by Gson and read through getters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The solution of an attempted quiz, in one object under the "data" key.
 */
public class QuizSolutionResponseModel {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * A single object, not a list, and null when the data key is absent.
     */
    @Expose
    @SerializedName("data")
    private QuizSolutionModel data;

    public QuizSolutionResponseModel(int status, String message, QuizSolutionModel data) {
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

    public QuizSolutionModel getData() {
        return data;
    }
}
