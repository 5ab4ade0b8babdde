/*
 * Envelope Gson fills for the job alert call, carrying the numeric status, the message and the
 * JobNotification entries in the order the JSON array lists them. An absent "data" key leaves
 * getData null, so check the list before reading it.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of job alerts, which sit under the "data" key.
 */
public class JobNotificationResponse {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<JobNotification> data;

    public JobNotificationResponse(int status, String message, List<JobNotification> data) {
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

    public List<JobNotification> getData() {
        return data;
    }
}
