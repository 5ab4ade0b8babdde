/*
 * Envelope Gson fills for the live class menu: the numeric status, the message and the
 * NavigationLiveClassDataModel entries in JSON order. The constructor sets all three at once, and
 * getData is null when the reply lacks "data".
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the live class menu, which sits under the "data" key.
 */
public class NavigationLiveClassModel {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<NavigationLiveClassDataModel> data;

    public NavigationLiveClassModel(int status, String message, List<NavigationLiveClassDataModel> data) {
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

    public List<NavigationLiveClassDataModel> getData() {
        return data;
    }
}
