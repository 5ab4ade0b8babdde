/*
 * Wraps the reply to a lookup by id: an int status, a message and one QuizTitleModel under data,
 * read through getters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One quiz looked up by its id, in one object under the "data" key.
 */
public class QuizTitleByIdResponse {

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
    private QuizTitleModel data;

    public QuizTitleByIdResponse(int status, String message, QuizTitleModel data) {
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

    public QuizTitleModel getData() {
        return data;
    }
}
