/*
 * Carries the demo grants answer as Gson maps it from status, message and data, each element a
 * DemoRequestResponseDataModel. The values are set once, by parsing or by the constructor, and are
 * only read afterwards. A missing status stays 0 and a missing data list stays null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wrapper for the user's demo course grants, which sit under the "data" key.
 */
public class DemoRequestResponseModel {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<DemoRequestResponseDataModel> data;

    public DemoRequestResponseModel(int status, String message, List<DemoRequestResponseDataModel> data) {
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

    public List<DemoRequestResponseDataModel> getData() {
        return data;
    }
}
