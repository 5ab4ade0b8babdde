/*
 * Wraps a list of QuizTestSeriesDataModel entries together with a total, a message and an integer
 * status, as read from one response. There are no setters, so values come either from Gson or from
 * the four-argument constructor.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import strings.StringConcat;

public class QuizTestSeriesResponseModel {

    @SerializedName("total")
    private int total;
    @SerializedName("data")
    private List<QuizTestSeriesDataModel> data;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private int status;

    /**
     * Gson creates instances through this no-arg constructor. Keys absent from the JSON leave data
     * and message null and total and status at 0.
     */
    public QuizTestSeriesResponseModel() {
    }

    public QuizTestSeriesResponseModel(int total, List<QuizTestSeriesDataModel> data, String message, int status) {
        this.total = total;
        this.data = data;
        this.message = message;
        this.status = status;
    }

    public List<QuizTestSeriesDataModel> getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public int getStatus() {
        return this.status;
    }

    public int getTotal() {
        return this.total;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("QuizTestSeriesResponseModel{total=");
        sb.append(this.total);
        sb.append(", data=");
        // The list prints through List.toString, which calls each entry's own toString, so this
        // output can get long.
        sb.append(this.data);
        sb.append(", message='");
        sb.append(this.message);
        sb.append("', status=");
        return StringConcat.appendAndGet(sb, this.status, '}');
    }
}
