/*
 * Wraps a subject-list reply holding a boxed Integer status, a message and the list of
 * YoutubeClassStudyModel entries, set by the constructor or by Gson.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YoutubeClassStudyResponse {

    @SerializedName("status")
    private Integer status;
    @SerializedName("message")
    private String message;
    /**
     * The list is null when the key is absent, so callers should check it before iterating.
     */
    @SerializedName("data")
    private List<YoutubeClassStudyModel> data;

    public YoutubeClassStudyResponse(Integer status, String message, List<YoutubeClassStudyModel> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public List<YoutubeClassStudyModel> getData() {
        return data;
    }

    public Integer getError() {
        return status;
    }

    public String getMessage() {
        return message;
    }

}
