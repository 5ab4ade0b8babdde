/*
 * Maps the home slider reply: the status, the message and the SliderModel entries from "data",
 * each through its SerializedName key.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The home slider entries, which sit under the "data" key.
 */
public class SliderResponse {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<SliderModel> data;

    /**
     * Gson does not call this constructor when parsing, since it takes parameters; it runs only
     * when code builds the reply directly.
     */
    public SliderResponse(int status, String message, List<SliderModel> data) {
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

    public List<SliderModel> getData() {
        return data;
    }
}
