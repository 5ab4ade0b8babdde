/*
 * Describes one study subject with an id, a name and a logo, read from the JSON keys subjectid,
 * subjectname and subjectlogo.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class YoutubeClassStudyModel {

    @SerializedName("subjectid")
    private String subjectid;

    /**
     * The Java names use underscores but the JSON keys do not, so subject_name comes from
     * subjectname; the annotation alone decides the key.
     */
    @SerializedName("subjectname")
    private String subject_name;

    @SerializedName("subjectlogo")
    private String subject_logo;

    /**
     * Stores the three values as given, with no null checks.
     */
    public YoutubeClassStudyModel(String subjectid, String subject_name, String subject_logo) {
        this.subjectid = subjectid;
        this.subject_name = subject_name;
        this.subject_logo = subject_logo;
    }

    public String getSubject_logo() {
        return subject_logo;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getSubjectid() {
        return subjectid;
    }

    @Override
    public String toString() {
        return "YoutubeClassStudyModel{" +
                "subjectid='" + subjectid + '\'' +
                ", subject_name='" + subject_name + '\'' +
                ", subject_logo='" + subject_logo + '\'' +
                '}';
    }

}
