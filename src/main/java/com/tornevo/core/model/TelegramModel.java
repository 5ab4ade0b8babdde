/*
 * Holds one Telegram group entry read from the "id", "group_name", "image" and "link" keys. Only
 * the constructor and Gson set the values, and only getters read them.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One Telegram group: its name, logo and invite link.
 */
public class TelegramModel {

    @Expose
    @SerializedName("id")
    private String id;
    /**
     * Named with an underscore to match its key, so its getter is getGroup_name.
     */
    @Expose
    @SerializedName("group_name")
    private String group_name;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("link")
    private String link;

    public TelegramModel(String id, String group_name, String image, String link) {
        this.id = id;
        this.group_name = group_name;
        this.image = image;
        this.link = link;
    }

    public String getId() {
        return id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
