/*
 * Represents one upsell item whose six fields are Strings, filled either by the constructor or by
 * Gson through the @SerializedName keys. It implements Serializable, so all six fields are written
 * when an instance goes through Java serialization.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping fields changes that value, and previously serialized instances can then no
 * longer be read.
 */
public final class CourseUpSellModel implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("item_type")
    private String itemType;
    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;
    @SerializedName("price")
    private String price;
    /**
     * price and discountPrice are both raw text. Nothing here checks that the discount is lower or
     * computes the difference.
     */
    @SerializedName("discount_price")
    private String discountPrice;

    public CourseUpSellModel(String id, String itemType, String title, String image, String price, String discountPrice) {
        this.id = id;
        this.itemType = itemType;
        this.title = title;
        this.image = image;
        this.price = price;
        this.discountPrice = discountPrice;
    }

    public final String getDiscountPrice() {
        return this.discountPrice;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getItemType() {
        return this.itemType;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
