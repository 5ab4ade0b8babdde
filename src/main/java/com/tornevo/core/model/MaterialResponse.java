/*
 * Envelope Gson fills for the study material call: numeric status, message and the StudyModel
 * entries in JSON order. Nothing here checks status, so callers read getStatus to decide whether
 * getData is meaningful; a missing "data" key yields null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A list of study materials, which sits under the "data" key.
 */
public class MaterialResponse {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<StudyModel> data;

    public MaterialResponse(int status, String message, List<StudyModel> data) {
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

    public List<StudyModel> getData() {
        return data;
    }
}
