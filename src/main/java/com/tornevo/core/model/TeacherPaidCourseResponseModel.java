/*
 * Maps the reply that lists a teacher's paid courses: the status, the message and the
 * TeacherPaidCourseModel list from "data", each through its SerializedName key.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A teacher's paid courses, which sit under the "data" key.
 */
public class TeacherPaidCourseResponseModel {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Null when "data" is missing; an empty array gives an empty list.
     */
    @Expose
    @SerializedName("data")
    private List<TeacherPaidCourseModel> data;

    public TeacherPaidCourseResponseModel(int status, String message, List<TeacherPaidCourseModel> data) {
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

    public List<TeacherPaidCourseModel> getData() {
        return data;
    }
}
