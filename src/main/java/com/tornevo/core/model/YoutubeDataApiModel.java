/*
 * Holds one search page: the token for the next page, the page counts, and the video items. Each
 * is matched to its JSON key by field name.
 */
package com.tornevo.core.model;

import java.util.List;

/**
 * One page of a channel's videos from the YouTube search call. nextPageToken is absent on the last
 * page.
 */
public class YoutubeDataApiModel {

    private String nextPageToken;
    /**
     * The JSON key is "pageInfo", the field name.
     */
    private YoutubeChannelVideoPageInfoModel pageInfo;
    /**
     * The JSON key is "items", the field name.
     */
    private List<YoutubeChannelVideoItemModel> items;

    public String getNextPageToken() {
        return nextPageToken;
    }

    public YoutubeChannelVideoPageInfoModel getYoutubeChannelVideoPageInfoModel() {
        return pageInfo;
    }

    /**
     * Returns the list Gson built, not a copy, so changes made through it alter this page object.
     */
    public List<YoutubeChannelVideoItemModel> getYoutubeChannelVideoItemModels() {
        return items;
    }
}
