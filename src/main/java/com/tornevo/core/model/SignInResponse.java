/*
 * Wraps the sign-in reply: the status, the message and the SignInModel under "data", each read
 * through its SerializedName key.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Sign-in reply read from JSON through Gson field names. status is boxed, so a missing key reads
 * as null; 200 is success and 101, 102 and 103 are the refusal codes.
 */
public class SignInResponse {
    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private SignInModel data;

    public SignInResponse(Integer status, String message, SignInModel data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    /**
     * Returns the boxed value, so comparing it with an int unboxes it and throws a
     * NullPointerException when the key was missing.
     */
    public Integer getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public SignInModel getData() {
        return this.data;
    }
}
