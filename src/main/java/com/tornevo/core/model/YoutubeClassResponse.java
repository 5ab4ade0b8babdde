/*
 * Wraps the reply listing the free classes: the status, the message, and the "data" array read
 * into FreeClassModel entries.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The free YouTube classes, which sit under the "data" key.
 */
public class YoutubeClassResponse {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<FreeClassModel> data;

    /**
     * Gson sets the fields without calling this constructor, so a missing "data" key makes
     * getData() null, not an empty list.
     */
    public YoutubeClassResponse(int status, String message, List<FreeClassModel> data) {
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

    public List<FreeClassModel> getData() {
        return data;
    }
}
