/*
 * Wraps a topic list response whose data items are AllTopicYoutubeClassModel, alongside a status
 * and a message.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllTopicYoutubeResponse {

    @SerializedName("status")
    private Integer status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<AllTopicYoutubeClassModel> data;

    public AllTopicYoutubeResponse(Integer status, String message, List<AllTopicYoutubeClassModel> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public List<AllTopicYoutubeClassModel> getData() {
        return data;
    }

    /**
     * Hands back the status field rather than a separate error value; it is null if the payload
     * lacked status.
     */
    public Integer getError() {
        return status;
    }

    public String getMessage() {
        return message;
    }

}
