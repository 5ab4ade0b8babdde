/*
 * Maps the reply that lists Telegram groups: the status, the message and the TelegramModel entries
 * from "data".
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The Telegram groups, which sit under the "data" key.
 */
public class TelegramResponse {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * A missing key leaves this null, not empty, and a for-each loop over a null list throws a
     * NullPointerException.
     */
    @Expose
    @SerializedName("data")
    private List<TelegramModel> data;

    public TelegramResponse(int status, String message, List<TelegramModel> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TelegramModel> getData() {
        return data;
    }
}
