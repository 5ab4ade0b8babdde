/*
 * Carries one RankModel under data with an integer message and status, as read from JSON by Gson.
 * The getters and setters do no checks.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class RankResponse {

    @SerializedName("data")
    private RankModel data;
    /**
     * Because message is an int, Gson accepts only a JSON number or a numeric string here. Any
     * other text makes Gson throw JsonSyntaxException, and a missing key leaves the value at 0.
     */
    @SerializedName("message")
    private int message;
    @SerializedName("status")
    private int status;

    public RankModel getData() {
        return this.data;
    }

    public int getMessage() {
        return this.message;
    }

    public int getStatus() {
        return this.status;
    }

    public void setData(RankModel data) {
        this.data = data;
    }

    public void setMessage(int message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RankResponse{data = '");
        sb.append(this.data);
        sb.append("',message = '");
        sb.append(this.message);
        sb.append("',status = '");
        return sb.append(this.status).append("'}").toString();
    }
}
