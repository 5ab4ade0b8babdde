/*
 * Wraps the live quality reply: an int status, a message and the list of QualityResponseDataItem
 * entries under data, all filled by Gson.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The qualities a live video can be played in, which sit under the "data" key.
 */
public class QualityResponseModel {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Null when the reply has no data key, while an empty JSON array gives an empty list instead.
     */
    @Expose
    @SerializedName("data")
    private List<QualityResponseDataItem> data;

    public QualityResponseModel(int status, String message, List<QualityResponseDataItem> data) {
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

    public List<QualityResponseDataItem> getData() {
        return data;
    }
}
