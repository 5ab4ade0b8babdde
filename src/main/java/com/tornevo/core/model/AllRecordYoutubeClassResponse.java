/*
 * Gson maps a reply's "status", "message" and "data" keys onto these fields, with "data" held as a
 * list of AllRecordYoutubeClassModel; the getters return the stored references and no setter
 * exists.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllRecordYoutubeClassResponse {
    /**
     * Boxed Integer, so a reply without "status" leaves this null, and comparing it with an int
     * unboxes it and throws NullPointerException.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<AllRecordYoutubeClassModel> data;

    public AllRecordYoutubeClassResponse(Integer status, String message, List<AllRecordYoutubeClassModel> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AllRecordYoutubeClassModel> getData() {
        return data;
    }
}
