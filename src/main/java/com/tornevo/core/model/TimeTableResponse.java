/*
 * Holds a parsed timetable reply: Gson fills status, message and a list of LiveVideoModel entries
 * from the JSON keys named in the annotations.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimeTableResponse {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<LiveVideoModel> data;

    public TimeTableResponse(Integer status, String message, List<LiveVideoModel> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public List<LiveVideoModel> getData() {
        return data;
    }

    /**
     * Returns the status field under the name getError; the class has no separate error field.
     */
    public Integer getError() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
