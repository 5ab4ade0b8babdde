/*
 * Maps the reply for a course opened from a slider: the status, the message and a CourseModel list
 * under "data".
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The course opened from a slider, as a one-entry list under the "data" key.
 */
public class SliderCourseResponse {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * A list even for one course, so the course is its first entry; an empty array or a missing
     * key leaves no entry to read.
     */
    @Expose
    @SerializedName("data")
    private List<CourseModel> data;

    public SliderCourseResponse(int status, String message, List<CourseModel> data) {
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

    public List<CourseModel> getData() {
        return data;
    }
}
