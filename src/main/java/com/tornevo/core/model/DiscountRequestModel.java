/*
 * Builds the body of a coupon check, sent as JSON under the snake_case keys shown on each field.
 * The constructor takes the coupon and item identity, and the setters complete the rest before
 * serialization. The object is therefore filled in steps and is only complete once every part is
 * set. Every value, numbers included, is a String, so each goes out as a JSON string. toString
 * prints all fields, including the coupon code and user id.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A coupon check request. userId, pricingPlanId and installmentNo are filled in by the payment
 * view model just before sending; isCartCoupon stays "0" because only single items are checked
 * here.
 */
public class DiscountRequestModel {

    @Expose
    @SerializedName("coupon_code")
    private String couponCode;
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("item_type")
    private String itemType;
    @Expose
    @SerializedName("item_id")
    private String itemId;
    /**
     * Left null by the constructor, so it is null at sending unless setPricingPlanId is called.
     * Gson leaves null fields out of the JSON by default, and the same holds for installmentNo.
     */
    @Expose
    @SerializedName("pricing_plan_id")
    private String pricingPlanId;
    @Expose
    @SerializedName("installment_no")
    private String installmentNo;
    /**
     * Set at declaration rather than in the constructor, and there is no setter, so nothing else
     * changes it.
     */
    @Expose
    @SerializedName("is_cart_coupon")
    private String isCartCoupon = "0";

    /**
     * userId can be passed here or later through setUserId; the last value set before sending is
     * the one that goes out.
     */
    public DiscountRequestModel(String couponCode, String userId, String itemType, String itemId) {
        this.couponCode = couponCode;
        this.userId = userId;
        this.itemType = itemType;
        this.itemId = itemId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getPricingPlanId() {
        return pricingPlanId;
    }

    public void setPricingPlanId(String pricingPlanId) {
        this.pricingPlanId = pricingPlanId;
    }

    public String getInstallmentNo() {
        return installmentNo;
    }

    public void setInstallmentNo(String installmentNo) {
        this.installmentNo = installmentNo;
    }

    public String getIsCartCoupon() {
        return isCartCoupon;
    }

    @Override
    public String toString() {
        return "DiscountRequestModel{" +
                "couponCode='" + couponCode + '\'' +
                ", userId='" + userId + '\'' +
                ", itemType='" + itemType + '\'' +
                ", itemId='" + itemId + '\'' +
                ", pricingPlanId='" + pricingPlanId + '\'' +
                ", installmentNo='" + installmentNo + '\'' +
                ", isCartCoupon='" + isCartCoupon + '\'' +
                '}';
    }
}
