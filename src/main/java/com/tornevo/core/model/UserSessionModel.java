/*
 * Wraps a reply that carries only a status code and a message. Any other key in the reply is
 * ignored when Gson reads it.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to posting the user's session id; only whether the call succeeded is checked.
 */
public class UserSessionModel {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;

    public UserSessionModel(int status, String message) {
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
