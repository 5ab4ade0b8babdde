/*
 * Maps a reply that carries only a status code and a message. Gson fills both from their keys, and
 * toString prints the two together.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Plain status reply for calls that return no data: status is the code in the body (for example
 * 200, 203 or 404) and message the text to show.
 */
public class StatusResponseModel {

    /**
     * A primitive, so a reply without "status" reads as 0, which is none of 200, 203 or 404.
     */
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;

    public StatusResponseModel(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "StatusResponseModel{" +
                "status=" + status +
                ", message='" + message + '\'' +
                '}';
    }
}
