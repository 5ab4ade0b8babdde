/*
 * Envelope Gson fills for the Google Drive course list call: the call's numeric status, its
 * message and the GoogleDriveCourseModel entries. The constructor sets all three at once, and when
 * the JSON lacks "data", getData returns null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wrapper for the Google Drive course list, which sits under the "data" key.
 */
public class GoogleDriveCourseListResponse {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<GoogleDriveCourseModel> data;

    public GoogleDriveCourseListResponse(int status, String message, List<GoogleDriveCourseModel> data) {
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

    public List<GoogleDriveCourseModel> getData() {
        return data;
    }
}
