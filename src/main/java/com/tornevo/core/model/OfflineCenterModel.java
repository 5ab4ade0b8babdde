/*
 * Immutable pair of centre id and name, filled by Gson from the centre list or set by the
 * constructor. There are no setters, so both values stay as first given, and a missing key leaves
 * its field null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One offline centre; its name is what the centre's course list is opened with.
 */
public class OfflineCenterModel {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("offline_center")
    private String offlineCenter;

    public OfflineCenterModel(String id, String offlineCenter) {
        this.id = id;
        this.offlineCenter = offlineCenter;
    }

    public String getId() {
        return id;
    }

    public String getOfflineCenter() {
        return offlineCenter;
    }
}
