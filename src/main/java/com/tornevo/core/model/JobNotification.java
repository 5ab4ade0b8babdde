/*
 * Immutable job alert that Gson fills from one entry of the job alert list, keeping id, title,
 * image and link as the strings the server sends. There are no setters, and a missing key leaves
 * its field null, so a check for an empty image must also allow for null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One job alert. link may point at a PDF or at a web page; image may be empty.
 */
public class JobNotification {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("link")
    private String link;

    public JobNotification(String id, String title, String image, String link) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.link = link;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
