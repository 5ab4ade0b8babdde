/*
 * Carries a course-list answer as Gson maps it from the status, message and data keys. The three
 * values come from parsing or from the constructor. Only data can be replaced afterwards, through
 * setData, so a caller can swap in a filtered or reordered list while status and message stay as
 * they were received.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wrapper for a course list, which sits under the "data" key.
 */
public class CourseResponseModel {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<CourseModel> data;

    public CourseResponseModel(int status, String message, List<CourseModel> data) {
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

    public void setData(List<CourseModel> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CourseResponseModel{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
