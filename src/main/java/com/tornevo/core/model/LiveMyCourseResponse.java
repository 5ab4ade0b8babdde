/*
 * Envelope Gson fills for the user's live classes, pairing the numeric status and message with
 * LiveVideoModel entries in JSON order. getData returns the list Gson built, or null when the
 * reply has no "data" key.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The live classes of the user's courses, which sit under the "data" key.
 */
public class LiveMyCourseResponse {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<LiveVideoModel> data;

    public LiveMyCourseResponse(int status, String message, List<LiveVideoModel> data) {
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

    public List<LiveVideoModel> getData() {
        return data;
    }
}
