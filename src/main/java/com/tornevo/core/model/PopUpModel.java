/*
 * Carries one pop-up entry: image link, id, item id, type flag, tile type, title, URL and a shown
 * flag. Gson maps each field from its JSON key, and callers read and edit it through getters and
 * setters. The constructor takes every field, but in a different order from the declarations.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * There is no no-arg constructor, so Gson creates instances without running the constructor. Any
 * key absent from the JSON then leaves its field null, or false for isShown.
 */
public class PopUpModel {
    @SerializedName("ImageLink")
    private String imageLink;

    @SerializedName("id")
    private String id;

    @SerializedName("is_shown")
    private boolean isShown;

    @SerializedName("Item_id")
    private String itemId;

    @SerializedName("TypeFlag")
    private String typeFlag;

    @SerializedName("tile_type")
    private String tileType;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    /**
     * Argument order is id, imageLink, typeFlag, itemId, title, url, isShown, tileType; most are
     * Strings, so two swapped arguments still compile and land in the wrong fields.
     */
    public PopUpModel(String id, String imageLink, String typeFlag, String itemId, String title,
                      String url, boolean isShown, String tileType) {
        this.id = id;
        this.imageLink = imageLink;
        this.typeFlag = typeFlag;
        this.itemId = itemId;
        this.title = title;
        this.url = url;
        this.isShown = isShown;
        this.tileType = tileType;
    }

    // Getters and Setters
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    public String getImageLink() { return imageLink; }
    public void setImageLink(String imageLink) { this.imageLink = imageLink; }

    public String getTypeFlag() { return typeFlag; }
    public void setTypeFlag(String typeFlag) { this.typeFlag = typeFlag; }

    public String getItemId() { return itemId; }
    public void setItemId(String itemId) { this.itemId = itemId; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }

    public boolean isShown() { return isShown; }
    public void setShown(boolean shown) { isShown = shown; }

    public String getTileType() { return tileType; }
    public void setTileType(String tileType) { this.tileType = tileType; }

    /**
     * Quotes each String value but prints isShown bare, e.g. isShown=true.
     */
    @Override
    public String toString() {
        return "PopUpModel{" +
                "id='" + id + '\'' +
                ", imageLink='" + imageLink + '\'' +
                ", typeFlag='" + typeFlag + '\'' +
                ", itemId='" + itemId + '\'' +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", isShown=" + isShown +
                ", tileType='" + tileType + '\'' +
                '}';
    }
}
