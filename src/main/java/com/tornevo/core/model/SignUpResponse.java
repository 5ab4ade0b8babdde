/*
 * Gson target for a sign-up reply, mapping the "status", "message" and "data" keys. Values are set
 * only by the constructor or by deserialisation; there are no setters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class SignUpResponse {
    @SerializedName("status")

    private Integer status;
    @SerializedName("message")

    private String message;
    @SerializedName("data")

    private SignUpModel data;

    public SignUpResponse(Integer status, String message, SignUpModel data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public SignUpModel getData() {
        return this.data;
    }

    /**
     * Returns the status code; there is no separate error field.
     */
    public Integer getError() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }
}
