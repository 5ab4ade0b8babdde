/*
 * Describes one exam in a list, with an id, a name, a category, a logo and a video count, each
 * read from the matching JSON key and left unchanged after creation because there are no setters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class YoutubeClassExamListModel {
    @SerializedName("id")
    private String id;
    @SerializedName("exam_name")
    private String exam_name;
    @SerializedName("exam_category")
    private String exam_category;
    @SerializedName("exam_logo")
    private String exam_logo;
    /**
     * The video count is text, for example "12", so sorting or arithmetic needs Integer.parseInt
     * in the caller, which throws on non-numeric values.
     */
    @SerializedName("totalvideos")
    private String totalvideos;

    /**
     * Lets code build entries directly, and Gson can still fill a parsed instance without calling
     * this constructor.
     */
    public YoutubeClassExamListModel(String id, String exam_name, String exam_category, String exam_logo, String totalvideos) {
        this.id = id;
        this.exam_name = exam_name;
        this.exam_category = exam_category;
        this.exam_logo = exam_logo;
        this.totalvideos = totalvideos;
    }

    public String getExam_category() {
        return exam_category;
    }

    public String getExam_logo() {
        return exam_logo;
    }

    public String getExam_name() {
        return exam_name;
    }

    public String getId() {
        return id;
    }

    public String getTotalvideos() {
        return totalvideos;
    }

    @Override
    public String toString() {
        return "YoutubeClassExamListModel{" +
                "id='" + id + '\'' +
                ", exam_name='" + exam_name + '\'' +
                ", exam_category='" + exam_category + '\'' +
                ", exam_logo='" + exam_logo + '\'' +
                ", totalvideos='" + totalvideos + '\'' +
                '}';
    }
}
