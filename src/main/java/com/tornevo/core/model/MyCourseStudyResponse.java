/*
 * Envelope Gson fills for a course's subject list: numeric status, message and MyCourseStudyModel
 * entries in JSON order. The constructor sets all three together, and getData returns null when
 * the reply carries no "data" key.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The subjects of a course, which sit under the "data" key.
 */
public class MyCourseStudyResponse {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<MyCourseStudyModel> data;

    public MyCourseStudyResponse(int status, String message, List<MyCourseStudyModel> data) {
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

    public List<MyCourseStudyModel> getData() {
        return data;
    }
}
