/*
 * Wraps a reply holding a list of YoutubeApiResponseItem entries under "data" and an int status,
 * neither of which has a setter.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YoutubeApiModel {

    @SerializedName("data")
    private List<YoutubeApiResponseItem> data;

    /**
     * A missing status key reads as 0.
     */
    @SerializedName("status")
    private int status;

    public List<YoutubeApiResponseItem> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "Response{" +
                "data = '" + data + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }

}
