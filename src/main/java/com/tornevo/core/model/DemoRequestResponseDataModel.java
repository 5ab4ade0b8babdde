/*
 * Holds the course id and expiry returned for a demo request, both as text bound to snake_case
 * keys with @Expose.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DemoRequestResponseDataModel {

    @Expose
    @SerializedName("course_id")
    private String courseId;
    @Expose
    @SerializedName("expiry")
    private String expiry;

    public DemoRequestResponseDataModel(String courseId, String expiry) {
        this.courseId = courseId;
        this.expiry = expiry;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getExpiry() {
        return expiry;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    @Override
    public String toString() {
        // The labels use the JSON key names, such as course_id, rather than the field names, so
        // log output lines up with the payload.
        return "DemoRequestResponseDataModel{" +
                "course_id = '" + courseId + '\'' +
                ",expiry = '" + expiry + '\'' +
                "}";
    }
}
