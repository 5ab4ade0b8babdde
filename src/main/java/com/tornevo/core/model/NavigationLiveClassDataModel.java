/*
 * Immutable entry for one class in the live class menu, filled by Gson from the menu list or built
 * through the six-argument constructor. Every field, including liveStatus and dateAndTime, is a
 * string, so status checks compare text and the caller must parse the time.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One class in the live class menu. videoId is either a YouTube id or a full https link;
 * liveStatus is "1" while the class is live.
 */
public class NavigationLiveClassDataModel {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * Nothing here tells a bare id from a full link; whoever plays the class has to make that
     * check.
     */
    @Expose
    @SerializedName("video_id")
    private String videoId;
    @Expose
    @SerializedName("link")
    private String link;
    @Expose
    @SerializedName("live_status")
    private String liveStatus;
    @Expose
    @SerializedName("date_and_time")
    private String dateAndTime;

    public NavigationLiveClassDataModel(String id, String title, String videoId, String link, String liveStatus, String dateAndTime) {
        this.id = id;
        this.title = title;
        this.videoId = videoId;
        this.link = link;
        this.liveStatus = liveStatus;
        this.dateAndTime = dateAndTime;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getLink() {
        return link;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }
}
