/*
 * Wraps a discount lookup result: a status and a nested DiscountModel that Gson parses using that
 * class's own key mappings.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiscountResponseModel {

    /**
     * Status here is a String, unlike the int status of the category responses, so compare it as
     * text.
     */
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * discount stays null when the response has no "discount" key, so check it before reading
     * coupon fields.
     */
    @Expose
    @SerializedName("discount")
    private DiscountModel discount;

    public DiscountResponseModel(String status, DiscountModel discount) {
        this.status = status;
        this.discount = discount;
    }

    public DiscountModel getDiscount() {
        return discount;
    }

    public String getStatus() {
        return status;
    }

    public void setDiscount(DiscountModel discount) {
        this.discount = discount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "DiscountResponseModel{" +
                "status='" + status + '\'' +
                ", discount=" + discount +
                '}';
    }
}
