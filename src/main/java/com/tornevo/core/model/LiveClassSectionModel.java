/*
 * Pairs a section title with its list of ModelLiveClassesData items, which Gson maps from
 * section_title and video_list. The Expose annotations only take effect when Gson is built with
 * excludeFieldsWithoutExposeAnnotation; otherwise the fields still map through SerializedName.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LiveClassSectionModel {

    @Expose
    @SerializedName("section_title")
    private String sectionTitle;

    @Expose
    @SerializedName("video_list")
    private ArrayList<ModelLiveClassesData> videoList;

    // Default constructor
    public LiveClassSectionModel() {
    }

    // Parameterized constructor
    public LiveClassSectionModel(String sectionTitle, ArrayList<ModelLiveClassesData> videoList) {
        this.sectionTitle = sectionTitle;
        this.videoList = videoList;
    }

    // Getters and Setters
    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this section; it is null
     * if video_list was absent.
     */
    public ArrayList<ModelLiveClassesData> getVideoList() {
        return videoList;
    }

    public void setVideoList(ArrayList<ModelLiveClassesData> videoList) {
        this.videoList = videoList;
    }

    @Override
    public String toString() {
        // Prints the list through ArrayList.toString, which calls each item's own toString.
        return "LiveClassSectionModel{" +
                "sectionTitle='" + sectionTitle + '\'' +
                ", videoList=" + videoList +
                '}';
    }
}
