/*
 * Groups live-video entries into two lists, upcoming and live, each mapped from the JSON key of
 * the same name and replaceable through setters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpcomingLiveModel {
    @SerializedName("upcoming")
    @Expose
    private List<LiveVideoModel> upcoming;
    @SerializedName("live")
    @Expose
    private List<LiveVideoModel> live;

    public List<LiveVideoModel> getLive() {
        return live;
    }

    public List<LiveVideoModel> getUpcoming() {
        return upcoming;
    }

    public void setLive(List<LiveVideoModel> live) {
        this.live = live;
    }

    public void setUpcoming(List<LiveVideoModel> upcoming) {
        this.upcoming = upcoming;
    }

    /**
     * Keeps both lists by reference, so later changes to the caller's lists show through the
     * getters.
     */
    public UpcomingLiveModel(List<LiveVideoModel> upcoming, List<LiveVideoModel> live) {
        this.upcoming = upcoming;
        this.live = live;
    }

    /**
     * Leaves both lists null, so callers must null-check before iterating either one.
     */
    public UpcomingLiveModel() {
        this.upcoming = null;
        this.live = null;
    }
}
