/*
 * Wraps the quiz exam reply: an int status, a message and the QuizExam list under data, all filled
 * by Gson and read through getters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The quiz exams, which sit under the "data" key.
 */
public class QuizExamsResponse {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Null when the data key is absent, so check it before iterating.
     */
    @Expose
    @SerializedName("data")
    private List<QuizExam> data;

    public QuizExamsResponse(int status, String message, List<QuizExam> data) {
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

    public List<QuizExam> getData() {
        return data;
    }
}
