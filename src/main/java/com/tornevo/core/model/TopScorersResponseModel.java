/*
 * Wraps a top-scorers reply, holding the list of TopScorerItem rows under "data" plus a message
 * and a numeric status, none of which have setters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopScorersResponseModel {

    @SerializedName("data")
    private List<TopScorerItem> data;

    @SerializedName("message")
    private String message;

    /**
     * Declared as a primitive int, so a reply without a "status" key reads as 0 rather than null.
     */
    @SerializedName("status")
    private int status;

    public List<TopScorerItem> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "TopScorersResponseModel{" +
                "data = '" + data + '\'' +
                ",message = '" + message + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }

}
