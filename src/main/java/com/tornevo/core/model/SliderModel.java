/*
 * Describes one slider tile decoded by Gson: image link, type flag, linked item id, title, URL,
 * tile type and an optional nested class object. The constructor fills six string fields.
 * specialClass and tileType stay null unless Gson supplies them or their setters run.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class SliderModel {
    /**
     * The JSON key is "class", a Java keyword that cannot be used as a field name, so the
     * annotation maps it onto specialClass instead.
     */
    @SerializedName("class")
    private LiveVideoModel specialClass;

    @SerializedName("id")

    private String id;

    @SerializedName("ImageLink")

    private String image;

    @SerializedName("TypeFlag")

    private String typeflag;

    /**
     * Gson matches serialized names case-sensitively, so "Item_id" must match the JSON key's
     * spelling and capitals exactly.
     */
    @SerializedName("Item_id")

    private String itemid;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    @SerializedName("tile_type")
    private String tileType;

    public SliderModel(String id, String image, String typeflag, String itemid, String title, String url) {
        this.id = id;
        this.image = image;
        this.typeflag = typeflag;
        this.itemid = itemid;
        this.title = title;
        this.url = url;
    }



    public String getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public String getItemid() {
        return this.itemid;
    }

    public LiveVideoModel getSpecialClass() {
        return this.specialClass;
    }

    public String getTileType() {
        return this.tileType;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTypeflag() {
        return this.typeflag;
    }

    public String getUrl() {
        return this.url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public void setSpecialClass(LiveVideoModel specialClass) {
        this.specialClass = specialClass;
    }

    public void setTileType(String tileType) {
        this.tileType = tileType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeflag(String typeflag) {
        this.typeflag = typeflag;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Prints specialClass through its own toString and leaves out tileType.
        return "SliderModel{id='" + this.id + "', image='" + this.image + "', typeflag='" + this.typeflag + "', itemid='" + this.itemid + "', title='" + this.title + "', url='" + this.url + "', specialClass=" + this.specialClass + "}";
    }
}
