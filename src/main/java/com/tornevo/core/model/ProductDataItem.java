/*
 * Describes one store product as Gson reads it from a product list reply, keeping every value as
 * text, including the id, prices and status. Callers must split colors and sizes on commas and
 * parse the price strings themselves; nothing here converts or checks them. Being Serializable, an
 * instance can be passed whole through Java serialization.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One store product. Prices are whole numbers in text form; colors and sizes are comma-separated
 * lists. Serializable so it can be handed to the order screen.
 */
public class ProductDataItem implements Serializable {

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
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("mrp")
    private String mrp;
    @Expose
    @SerializedName("price")
    private String price;
    /**
     * price_without_shipping and shipping_price arrive as separate strings, and this class never
     * adds them or compares them with price.
     */
    @Expose
    @SerializedName("price_without_shipping")
    private String priceWithoutShipping;
    @Expose
    @SerializedName("shipping_price")
    private String shippingPrice;
    @Expose
    @SerializedName("colors")
    private String colors;
    @Expose
    @SerializedName("sizes")
    private String sizes;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("demo_pdf")
    private String demoPdf;

    /**
     * The explicit no-arg constructor lets Gson create the object through it, and any key missing
     * from the JSON leaves its field null.
     */
    public ProductDataItem() {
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

    public String getDescription() {
        return description;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceWithoutShipping() {
        return priceWithoutShipping;
    }

    public String getShippingPrice() {
        return shippingPrice;
    }

    public String getColors() {
        return colors;
    }

    public String getSizes() {
        return sizes;
    }

    public String getStatus() {
        return status;
    }

    public String getDemoPdf() {
        return demoPdf;
    }
}
