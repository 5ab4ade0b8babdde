/*
 * Wraps one server reply: a status code, a message, and the "data" array read into
 * TestSectionServerModel entries.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The sections of a test, which sit under the "data" key.
 */
public class TestSectionResponseModel {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<TestSectionServerModel> data;

    /**
     * Gson does not call this constructor, because the class has no no-argument one. It sets the
     * fields straight from the JSON keys, so a reply without "data" leaves getData() null.
     */
    public TestSectionResponseModel(int status, String message, List<TestSectionServerModel> data) {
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

    public List<TestSectionServerModel> getData() {
        return data;
    }
}
