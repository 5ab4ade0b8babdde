/*
 * Maps the reply that lists a course's recorded and upcoming classes. Gson fills the status code,
 * the message and one RecordedUpcomingDataModel from the keys named on each field.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Recorded and upcoming classes of a course, in one object under the "data" key.
 */
public class RecordedUpcomingResponseModel {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * An object rather than a list, so the JSON under "data" must be a single object; a missing
     * key leaves this null.
     */
    @Expose
    @SerializedName("data")
    private RecordedUpcomingDataModel recordedUpcomingDataModel;

    public RecordedUpcomingResponseModel(int status, String message, RecordedUpcomingDataModel recordedUpcomingDataModel) {
        this.status = status;
        this.message = message;
        this.recordedUpcomingDataModel = recordedUpcomingDataModel;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public RecordedUpcomingDataModel getRecordedUpcomingDataModel() {
        return recordedUpcomingDataModel;
    }
}
