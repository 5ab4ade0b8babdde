/*
 * Holds a video's title and its set of thumbnails. Gson fills both from keys that match the field
 * names.
 */
package com.tornevo.core.model;

/**
 * The "snippet" object of a channel video search result.
 */
public class YoutubeChannelVideoSnippetModel {

    private String title;
    /**
     * The JSON key is "thumbnails", the field name, despite the longer accessor name.
     */
    private YoutubeChannelVideoThumbnailModel thumbnails;

    public String getTitle() {
        return title;
    }

    public YoutubeChannelVideoThumbnailModel getYoutubeChannelVideoThumbnailModel() {
        return thumbnails;
    }

    /**
     * Prints the thumbnails through their own toString, so that part of the text depends on
     * YoutubeChannelVideoThumbnailModel.
     */
    @Override
    public String toString() {
        return "YoutubeChannelVideoSnippetModel{" +
                "title='" + title + '\'' +
                ", thumbnails=" + thumbnails +
                '}';
    }
}
