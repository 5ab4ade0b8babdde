/*
 * Holds three lists of LiveVideoModel that Gson fills from the JSON keys recorded, upcoming and
 * live.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveUpcomingRecordedModel {

    @SerializedName("recorded")
    private List<LiveVideoModel> recorded;

    @SerializedName("upcoming")
    private List<LiveVideoModel> upcoming;

    @SerializedName("live")
    private List<LiveVideoModel> live;

    /**
     * Each of the three getters returns null, not an empty list, when its key was absent from the
     * JSON.
     */
    public List<LiveVideoModel> getLive() {
        return this.live;
    }

    public List<LiveVideoModel> getRecorded() {
        return this.recorded;
    }

    public List<LiveVideoModel> getUpcoming() {
        return this.upcoming;
    }

    public void setLive(List<LiveVideoModel> live) {
        this.live = live;
    }

    public void setRecorded(List<LiveVideoModel> recorded) {
        this.recorded = recorded;
    }

    public void setUpcoming(List<LiveVideoModel> upcoming) {
        this.upcoming = upcoming;
    }

    @Override
    public String toString() {
        // Labels itself Data and wraps each list's toString output in quotes.
        return "Data{" + 
            "recorded = '" + recorded + '\'' + 
            ",upcoming = '" + upcoming + '\'' + 
            ",live = '" + live + '\'' + 
            "}";
        }
}
