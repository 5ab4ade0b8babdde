/*
 * A generic answer wrapper that only Gson fills; with no constructor or setters, nothing else sets
 * status, message or data.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An answer whose data is a plain list of T, with the usual status and message.
 */
public class DataListResponse<T> {
    /**
     * Boxed, so it stays null when the key is absent.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<T> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<T> getData() {
        return data;
    }
}
