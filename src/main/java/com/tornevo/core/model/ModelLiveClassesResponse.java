/*
 * Envelope Gson fills for the live class call, pairing the numeric status and message with
 * ModelLiveClassesData entries in JSON order. No status check happens here, and getData is null
 * when the reply has no "data" key.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The live classes, which sit under the "data" key.
 */
public class ModelLiveClassesResponse {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<ModelLiveClassesData> data;

    public ModelLiveClassesResponse(int status, String message, List<ModelLiveClassesData> data) {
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

    public List<ModelLiveClassesData> getData() {
        return data;
    }
}
