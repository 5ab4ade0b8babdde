/*
 * Wraps a topic list response: Gson fills status, message and a data list of AllTopicModel, and
 * the getters hand them back unchanged.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllTopicResponse {

    @SerializedName("status")
    private Integer status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<AllTopicModel> data;

    public AllTopicResponse(Integer status, String message, List<AllTopicModel> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public List<AllTopicModel> getData() {
        return data;
    }

    /**
     * Returns the status field under the name getError; as a boxed Integer it is null when the
     * payload has no status.
     */
    public Integer getError() {
        return status;
    }

    public String getMessage() {
        return message;
    }

}
