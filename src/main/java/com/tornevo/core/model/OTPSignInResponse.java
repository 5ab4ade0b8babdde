package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to an OTP check. status 200 means verified; 404 means the user was not found.
 */
public class OTPSignInResponse {
    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    public OTPSignInResponse(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }
}
