/*
 * Carries one subject's id, name, logo and paid flag, which Gson maps from the keys named in the
 * SerializedName annotations. Only the constructor sets these values; there are no setters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class MyCourseStudyModel {

    public String getIsPaid() {
        return isPaid;
    }

    @SerializedName("subjectid")
    private String subjectid;

    public String getSubject_logo() {
        return subject_logo;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getSubjectid() {
        return subjectid;
    }

    @SerializedName("subject_name")
    private String subject_name;

    @SerializedName("subject_logo")
    private String subject_logo;

    /**
     * The JSON key is is_paid but the field is isPaid; it is a String, so callers compare its text
     * rather than reading a boolean.
     */
    @SerializedName("is_paid")
    private String isPaid;


    public MyCourseStudyModel(String subjectid, String subject_name, String subject_logo, String isPaid) {
        this.subjectid = subjectid;
        this.subject_name = subject_name;
        this.subject_logo = subject_logo;
        this.isPaid=isPaid;
    }

    @Override
    public String toString() {
        return "MyCourseStudyModel{" +
                "subjectid='" + subjectid + '\'' +
                ", subject_name='" + subject_name + '\'' +
                ", subject_logo='" + subject_logo + '\'' +
                ", isPaid='" + isPaid + '\'' +
                '}';
    }
}
