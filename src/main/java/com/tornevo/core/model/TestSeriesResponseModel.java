/*
 * Wraps a reply listing several test series: the status, the message, and the "data" array read
 * into TestSeriesModel entries.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A list of test series, which sits under the "data" key.
 */
public class TestSeriesResponseModel {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<TestSeriesModel> data;

    /**
     * Gson bypasses this constructor because there is no no-argument one, so data is null when the
     * reply has no "data" key.
     */
    public TestSeriesResponseModel(int status, String message, List<TestSeriesModel> data) {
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

    public List<TestSeriesModel> getData() {
        return data;
    }
}
