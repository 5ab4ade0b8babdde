/*
 * Describes a discount coupon: code, percent or flat amount off, owner, target item, expiry, type,
 * display message, maximum discount and currency. All are Strings bound by @SerializedName and
 * marked @Expose. Instances come from Gson, from either argument constructor, or from a
 * FeaturedDiscountDataModel. That conversion copies the fields and turns the percent or flat
 * amount into a ready-made message. Getters and setters then read and replace single fields.
 */
package com.tornevo.core.model;

import com.tornevo.core.utils.AppUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiscountModel {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("coupon_code")
    private String couponCode;
    @Expose
    @SerializedName("percent_off")
    private String percentOff;
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("item_type")
    private String itemType;
    @Expose
    @SerializedName("item_id")
    private String itemId;
    @Expose
    @SerializedName("expiry_date")
    private String expiryDate;
    /**
     * couponType is free text that this class never inspects. The converting constructor picks
     * percent or flat wording from the amounts alone.
     */
    @Expose
    @SerializedName("coupon_type")
    private String couponType;
    @Expose
    @SerializedName("flat_price")
    private String flatPrice;
    @Expose
    @SerializedName("coupon_msg")
    private String couponMessage;
    @Expose
    @SerializedName("maxdiscount")
    private String maxDiscount;
    /**
     * The "INR" default applies only when a constructor runs. Gson finds no no-argument
     * constructor here, so it allocates the object without running field initializers. A parsed
     * coupon with no currency key therefore has null, not "INR".
     */
    @Expose
    @SerializedName("currency")
    private String currency = "INR";

    /**
     * Leaves flatPrice and maxDiscount null and currency at "INR". The caller supplies
     * couponMessage directly.
     */
    public DiscountModel(String id, String couponCode, String percentOff, String userId, String itemType, String itemId, String expiryDate, String couponType, String couponMessage) {
        this.id = id;
        this.couponCode = couponCode;
        this.percentOff = percentOff;
        this.userId = userId;
        this.itemType = itemType;
        this.itemId = itemId;
        this.expiryDate = expiryDate;
        this.couponType = couponType;
        this.couponMessage = couponMessage;
    }

    /**
     * Sets every field, including currency, so passing null here replaces the "INR" default with
     * null.
     */
    public DiscountModel(String id, String couponCode, String percentOff, String userId, String itemType, String itemId, String expiryDate, String couponType, String couponMessage, String flatPrice, String maxDiscount, String currency) {
        this.id = id;
        this.couponCode = couponCode;
        this.percentOff = percentOff;
        this.userId = userId;
        this.itemType = itemType;
        this.itemId = itemId;
        this.expiryDate = expiryDate;
        this.couponType = couponType;
        this.couponMessage = couponMessage;
        this.flatPrice = flatPrice;
        this.maxDiscount = maxDiscount;
        this.currency = currency;
    }

    /**
     * Copies id, code, percent, owner, item, expiry, type and flat price from the featured model.
     * maxDiscount is not copied and stays null, and currency keeps "INR".
     */
    public DiscountModel(FeaturedDiscountDataModel model) {
        this.id = model.getId();
        this.couponCode = model.getCouponCode();
        this.percentOff = model.getPercentOff();
        this.userId = model.getUserId();
        this.itemType = model.getItemType();
        this.itemId = model.getItemId();
        this.expiryDate = model.getExpiryDate();
        this.couponType = model.getCouponType();
        this.flatPrice = model.getFlatPrice();
        // Percent takes priority. percentOff "15" gives "Flat 15% OFF" whatever the flat price is.
        // When AppUtils.isNullOrEmpty flags percentOff or it equals "0", a flatPrice of "200"
        // gives "Flat 200/- OFF". If neither value passes, the message is "". The zero test is an
        // exact string match, so "0.0" passes and yields "Flat 0.0% OFF".
        this.couponMessage = !AppUtils.isNullOrEmpty(model.getPercentOff()) && !"0".equals(model.getPercentOff())
                ? "Flat " + model.getPercentOff() + "% OFF"
                : (!AppUtils.isNullOrEmpty(model.getFlatPrice()) && !"0".equals(model.getFlatPrice()))
                    ? "Flat " + model.getFlatPrice() + "/- OFF" : "";
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponMessage() {
        return couponMessage;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getCurrency() {
        return currency;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getFlatPrice() {
        return flatPrice;
    }

    public String getId() {
        return id;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getMaxDiscount() {
        return maxDiscount;
    }

    public String getPercentOff() {
        return percentOff;
    }

    public String getUserId() {
        return userId;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponMessage(String couponMessage) {
        this.couponMessage = couponMessage;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setFlatPrice(String flatPrice) {
        this.flatPrice = flatPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setMaxDiscount(String maxDiscount) {
        this.maxDiscount = maxDiscount;
    }

    public void setPercentOff(String percentOff) {
        this.percentOff = percentOff;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Prints all twelve fields, with null ones shown as 'null'.
        return "DiscountModel{" +
                "id='" + id + '\'' +
                ", couponCode='" + couponCode + '\'' +
                ", percentOff='" + percentOff + '\'' +
                ", userId='" + userId + '\'' +
                ", itemType='" + itemType + '\'' +
                ", itemId='" + itemId + '\'' +
                ", expiryDate='" + expiryDate + '\'' +
                ", couponType='" + couponType + '\'' +
                ", couponMessage='" + couponMessage + '\'' +
                ", flatPrice='" + flatPrice + '\'' +
                ", maxDiscount='" + maxDiscount + '\'' +
                ", currency='" + currency + '\'' +
                '}';
    }
}
