/*
 * Holds the URL of one thumbnail size, filled by Gson.
 */
package com.tornevo.core.model;

/**
 * The "medium" thumbnail of a channel video.
 */
public class YoutubeChannelVideoThumbnailMedium {

    private String url;

    public String getUrl() {
        return url;
    }
}
