/*
 * Pairs a live video quality label with its stream path. Gson reads both from the quality and path
 * keys, or the constructor sets them, and there are no setters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One quality a live video can be played in: its label and stream path, keyed like
 * LiveStreamModel.
 */
public class QualityResponseDataItem {

    @SerializedName("quality")
    private String quality;

    @SerializedName("path")
    private String path;

    public QualityResponseDataItem(String quality, String path) {
        this.quality = quality;
        this.path = path;
    }

    public String getQuality() {
        return quality;
    }

    public String getPath() {
        return path;
    }
}
