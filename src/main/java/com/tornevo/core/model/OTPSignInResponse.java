/*
 * Envelope Gson fills for the OTP check. Its fields lack @Expose, so a Gson built to skip
 * unexposed fields leaves status at 0 and message and data null. The constructor sets only status
 * and message; data is only filled by parsing.
 */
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

    /** The signed-in user, stored by SessionPrefs.saveSignIn once the OTP is accepted. */
    @SerializedName("data")
    private SignInModel data;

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

    public SignInModel getData() {
        return this.data;
    }
}
