/*
 * Describes one store book as Gson maps it, holding every value, prices and dates included, as a
 * String, so no number or date is parsed here. Each field has a getter and a setter that pass the
 * value through unchanged. Instances come either from the empty constructor plus setters or from
 * the all-argument constructor. toString prints every field in declaration order, each value
 * quoted.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookModel {
    @Expose
    @SerializedName("id")
    private String Id;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * Price, price without shipping, shipping price and discount price arrive as separate strings.
     * The class keeps them apart and does no arithmetic on them, so a total shown to a user must
     * be one of these values as sent.
     */
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("price_without_shipping")
    private String priceWithoutShipping;
    @Expose
    @SerializedName("shipping_price")
    private String shippingPrice;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("link")
    private String link;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * sizes and colors are single strings; any list inside them stays in whatever form the payload
     * uses.
     */
    @Expose
    @SerializedName("sizes")
    private String sizes;
    @Expose
    @SerializedName("colors")
    private String colors;
    @Expose
    @SerializedName("app_category")
    private String appCategory;
    /**
     * Gson reads the key "datetime" into dateTime as plain text, with no format enforced.
     */
    @Expose
    @SerializedName("datetime")
    private String dateTime;
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * Kept as a String, so comparing two values orders them as text unless a caller converts them;
     * for example "10" sorts before "9".
     */
    @Expose
    @SerializedName("sortingparam")
    private String sortingParam;
    @Expose
    @SerializedName("discount_price")
    private String discountPrice;

    /**
     * Leaves every field null; values then come from the setters or from Gson.
     */
    public BookModel() {
    }

    public String getAppCategory() {
        return this.appCategory;
    }

    public String getColors() {
        return this.colors;
    }

    public String getDateTime() {
        return this.dateTime;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDiscountPrice() {
        return this.discountPrice;
    }

    public String getId() {
        return this.Id;
    }

    public String getImage() {
        return this.image;
    }

    public String getLink() {
        return this.link;
    }

    public String getPrice() {
        return this.price;
    }

    public String getPriceWithoutShipping() {
        return this.priceWithoutShipping;
    }

    public String getShippingPrice() {
        return this.shippingPrice;
    }

    public String getSizes() {
        return this.sizes;
    }

    public String getSortingParam() {
        return this.sortingParam;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAppCategory(String appCategory) {
        this.appCategory = appCategory;
    }

    public void setColors(String colors) {
        this.colors = colors;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceWithoutShipping(String priceWithoutShipping) {
        this.priceWithoutShipping = priceWithoutShipping;
    }

    public void setShippingPrice(String shippingPrice) {
        this.shippingPrice = shippingPrice;
    }

    public void setSizes(String sizes) {
        this.sizes = sizes;
    }

    public void setSortingParam(String sortingParam) {
        this.sortingParam = sortingParam;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Builds the text in one StringBuilder, appending each field followed by a closing quote; a
     * null field prints as the word null inside the quotes, for example Id='null'.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BookModel{Id='");
        sb.append(this.Id);
        sb.append('\'');
        sb.append(", title='");
        sb.append(this.title);
        sb.append('\'');
        sb.append(", price='");
        sb.append(this.price);
        sb.append('\'');
        sb.append(", priceWithoutShipping='");
        sb.append(this.priceWithoutShipping);
        sb.append('\'');
        sb.append(", shippingPrice='");
        sb.append(this.shippingPrice);
        sb.append('\'');
        sb.append(", image='");
        sb.append(this.image);
        sb.append('\'');
        sb.append(", link='");
        sb.append(this.link);
        sb.append('\'');
        sb.append(", description='");
        sb.append(this.description);
        sb.append('\'');
        sb.append(", sizes='");
        sb.append(this.sizes);
        sb.append('\'');
        sb.append(", colors='");
        sb.append(this.colors);
        sb.append('\'');
        sb.append(", appCategory='");
        sb.append(this.appCategory);
        sb.append('\'');
        sb.append(", dateTime='");
        sb.append(this.dateTime);
        sb.append('\'');
        sb.append(", status='");
        sb.append(this.status);
        sb.append('\'');
        sb.append(", sortingParam='");
        sb.append(this.sortingParam);
        sb.append('\'');
        sb.append(", discountPrice='");
        sb.append(this.discountPrice);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * Parameter order follows field declaration order, id first and discountPrice last; every
     * value is stored as given, nulls included.
     */
    public BookModel(String id, String title, String price, String priceWithoutShipping, String shippingPrice, String image, String link, String description, String sizes, String colors, String appCategory, String dateTime, String status, String sortingParam, String discountPrice) {
        this.Id = id;
        this.title = title;
        this.price = price;
        this.priceWithoutShipping = priceWithoutShipping;
        this.shippingPrice = shippingPrice;
        this.image = image;
        this.link = link;
        this.description = description;
        this.sizes = sizes;
        this.colors = colors;
        this.appCategory = appCategory;
        this.dateTime = dateTime;
        this.status = status;
        this.sortingParam = sortingParam;
        this.discountPrice = discountPrice;
    }
}
