/*
 * Maps the reply to a submitted store order. Gson fills the status code and the message from their
 * keys, and both are read-only afterwards.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a submitted store order; only whether the call succeeded is checked.
 */
public class SubmitOrderResponse {

    /**
     * A missing key reads as 0.
     */
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;

    public SubmitOrderResponse(int status, String message) {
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
