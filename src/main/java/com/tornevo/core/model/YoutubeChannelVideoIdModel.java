/*
 * Holds a video's id and its kind. There are no setters, so only Gson fills them from the JSON.
 */
package com.tornevo.core.model;

/**
 * The "id" object of a channel video search result; the field names are the JSON keys.
 */
public class YoutubeChannelVideoIdModel {

    private String kind;
    private String videoId;

    public String getKind() {
        return kind;
    }

    public String getVideoId() {
        return videoId;
    }
}
