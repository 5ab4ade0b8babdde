/*
 * Pairs two independent lists read from one JSON object: recorded items as AllRecordModel and
 * upcoming items as LiveVideoModel. Either list is null when its key is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecordedUpcomingDataModel {

    @SerializedName("recorded")
    private List<AllRecordModel> recorded;
    @SerializedName("upcoming")
    private List<LiveVideoModel> upcoming;

    public List<AllRecordModel> getRecorded() {
        return this.recorded;
    }

    public List<LiveVideoModel> getUpcoming() {
        return this.upcoming;
    }

    public void setRecorded(List<AllRecordModel> recorded) {
        this.recorded = recorded;
    }

    public void setUpcoming(List<LiveVideoModel> upcoming) {
        this.upcoming = upcoming;
    }

    /**
     * Each list prints through its elements' toString, wrapped in single quotes. A missing list
     * prints as 'null'.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RecordedUpcomingDataModel{recorded = '");
        sb.append(this.recorded);
        sb.append("',upcoming = '");
        sb.append(this.upcoming);
        sb.append("'}");
        return sb.toString();
    }
}
