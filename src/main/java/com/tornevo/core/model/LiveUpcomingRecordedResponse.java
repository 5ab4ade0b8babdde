/*
 * Envelope Gson fills for the combined class listing. Unlike most replies here, data is a single
 * LiveUpcomingRecordedModel object, not a list, so a JSON array under "data" makes Gson throw
 * while parsing. getData returns null when the key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Live, upcoming and recorded classes, grouped in one object under the "data" key.
 */
public class LiveUpcomingRecordedResponse {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private LiveUpcomingRecordedModel data;

    public LiveUpcomingRecordedResponse(int status, String message, LiveUpcomingRecordedModel data) {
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

    public LiveUpcomingRecordedModel getData() {
        return data;
    }
}
