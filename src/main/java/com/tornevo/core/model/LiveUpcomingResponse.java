/*
 * Envelope Gson fills for the live and upcoming listing, where data is a single UpcomingLiveModel
 * object rather than a list. The status and message sit beside it, and getData is null when the
 * reply has no "data" key.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Live and upcoming classes, grouped in one object under the "data" key.
 */
public class LiveUpcomingResponse {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private UpcomingLiveModel data;

    public LiveUpcomingResponse(int status, String message, UpcomingLiveModel data) {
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

    public UpcomingLiveModel getData() {
        return data;
    }
}
