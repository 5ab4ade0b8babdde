/*
 * Wraps an exam-list reply with a status, a message and the list of YoutubeClassExamListModel
 * entries, set only through the constructor or by Gson.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YoutubeClassExamListResponse {

    /**
     * A boxed Integer, so a missing status stays null instead of 0, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<YoutubeClassExamListModel> data;

    public YoutubeClassExamListResponse(Integer status, String message, List<YoutubeClassExamListModel> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public List<YoutubeClassExamListModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }
}
