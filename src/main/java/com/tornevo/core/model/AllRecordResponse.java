/*
 * Gson maps a reply's "status", "message" and "data" keys onto these fields, with "data" held as a
 * list of AllRecordModel; nothing changes them after construction.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllRecordResponse {
    /**
     * Boxed Integer, so a reply without "status" leaves this null, and unboxing it to an int then
     * throws NullPointerException.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<AllRecordModel> data;

    public AllRecordResponse(Integer status, String message, List<AllRecordModel> data) {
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

    public List<AllRecordModel> getData() {
        return data;
    }
}
