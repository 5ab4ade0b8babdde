/*
 * Wraps an S3ResponceInnerModel under data with an integer message and status. Gson fills it, and
 * the setters do no checks.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class S3GenerationResponce {

    @SerializedName("data")
    private S3ResponceInnerModel data;
    /**
     * An int, so a non-numeric message in the JSON makes Gson throw JsonSyntaxException. A missing
     * key leaves it at 0.
     */
    @SerializedName("message")
    private int message;
    @SerializedName("status")
    private int status;

    public S3ResponceInnerModel getData() {
        return this.data;
    }

    public int getMessage() {
        return this.message;
    }

    public int getStatus() {
        return this.status;
    }

    public void setData(S3ResponceInnerModel data) {
        this.data = data;
    }

    public void setMessage(int message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
