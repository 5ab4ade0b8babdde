/*
 * Envelope Gson fills for the user-details call, pairing the numeric status and message with the
 * details list. A missing "data" key leaves getData null rather than an empty list, so check it
 * before indexing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wrapper for the user details, which sit as a one-entry list under the "data" key.
 */
public class GeneralResponse {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<GeneralModel> data;

    public GeneralResponse(int status, String message, List<GeneralModel> data) {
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

    public List<GeneralModel> getData() {
        return data;
    }
}
