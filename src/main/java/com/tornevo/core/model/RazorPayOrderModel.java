/*
 * Maps the order creation reply: an int status, a message and the order id under order_id, read
 * through getters only.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to creating a Razorpay order: the order id the checkout is opened with.
 */
public class RazorPayOrderModel {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Null when the reply has no order_id key, so check it before opening checkout.
     */
    @Expose
    @SerializedName("order_id")
    private String orderId;

    public RazorPayOrderModel(int status, String message, String orderId) {
        this.status = status;
        this.message = message;
        this.orderId = orderId;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderId() {
        return orderId;
    }
}
