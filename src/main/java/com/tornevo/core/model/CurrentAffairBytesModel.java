/*
 * Holds one current-affairs byte as Gson reads it from the id, image_url, link and datetime keys,
 * or as built through the four-argument constructor. There are getters but no setters, so a byte
 * never changes once it is made, and toString prints every field for logging.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One current-affairs byte: an image card with an optional link. dateTime is expected as
 * yyyy-MM-dd HH:mm:ss; other forms hide the "last updated" label.
 */
public class CurrentAffairBytesModel {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("image_url")
    private String imageUrl;
    @Expose
    @SerializedName("link")
    private String link;
    /**
     * The JSON key is the lowercase datetime. The value stays as raw text and is never parsed in
     * this class.
     */
    @Expose
    @SerializedName("datetime")
    private String dateTime;

    public CurrentAffairBytesModel(String id, String imageUrl, String link, String dateTime) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.link = link;
        this.dateTime = dateTime;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }

    public String getDateTime() {
        return dateTime;
    }

    @Override
    public String toString() {
        return "CurrentAffairBytesModel{" +
                "id='" + id + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", link='" + link + '\'' +
                ", dateTime='" + dateTime + '\'' +
                '}';
    }
}
