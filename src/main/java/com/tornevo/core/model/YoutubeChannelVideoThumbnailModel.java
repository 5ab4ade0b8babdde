/*
 * Holds only the medium thumbnail entry of a video; with no @SerializedName, Gson reads it from a
 * key named medium.
 */
package com.tornevo.core.model;

public class YoutubeChannelVideoThumbnailModel {

    private YoutubeChannelVideoThumbnailMedium medium;

    public YoutubeChannelVideoThumbnailMedium getYoutubeChannelVideoThumbnailMedium() {
        return medium;
    }

    public void setYoutubeChannelVideoThumbnailMedium(YoutubeChannelVideoThumbnailMedium medium) {
        this.medium = medium;
    }

}
