/*
 * Holds the id, name and logo of the course that a special class links to, read from the keys on
 * each field. It has only getters, so the values are fixed once the object is built or parsed.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The course a special class promotes, shown under the player with a link to the course.
 * Serializable because it travels inside records and intent extras.
 */
public class SpecialCourseModel implements Serializable {

    /**
     * No serialVersionUID is declared, so adding, removing or renaming a field changes the
     * computed one.
     */
    @Expose
    @SerializedName("course_id")
    private String courseID;
    @Expose
    @SerializedName("course_name")
    private String courseName;
    @Expose
    @SerializedName("course_logo")
    private String courseLogo;

    public SpecialCourseModel(String courseID, String courseName, String courseLogo) {
        this.courseID = courseID;
        this.courseName = courseName;
        this.courseLogo = courseLogo;
    }

    public String getCourseID() {
        return courseID;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseLogo() {
        return courseLogo;
    }
}
