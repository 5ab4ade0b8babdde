/*
 * Wraps the reply to a lookup of one test series: the status, the message, and the "data" object
 * read into a single TestSeriesModel.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One test series looked up by its id, in one object under the "data" key.
 */
public class TestSeriesByIdResponseModel {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private TestSeriesModel testSeriesModel;

    public TestSeriesByIdResponseModel(int status, String message, TestSeriesModel testSeriesModel) {
        this.status = status;
        this.message = message;
        this.testSeriesModel = testSeriesModel;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public TestSeriesModel getTestSeriesModel() {
        return testSeriesModel;
    }
}
