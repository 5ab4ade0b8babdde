/*
 * Holds the status code and message the server returns for a payment step. Gson reads them from
 * the "status" and "message" keys, and they are read back through getters only.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a payment step (initiation or purchase record); only whether the call succeeded is
 * checked.
 */
public class PaymentResponse {

    /**
     * An int, so a reply without a status key leaves it at 0.
     */
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;

    public PaymentResponse(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
