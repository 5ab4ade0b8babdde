/*
 * Holds a rank result, read by Gson or built through the constructor, with rank and total as ints
 * and percentile as text.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's rank in a test or quiz: rank out of total attempts, and the percentile as text.
 */
public class RankModel {

    /**
     * Missing rank or total keys leave 0, so a result of 0 out of 0 can come from a reply with
     * neither key.
     */
    @Expose
    @SerializedName("rank")
    private int rank;
    @Expose
    @SerializedName("total")
    private int total;
    @Expose
    @SerializedName("percentile")
    private String percentile;

    public RankModel(int rank, int total, String percentile) {
        this.rank = rank;
        this.total = total;
        this.percentile = percentile;
    }

    public int getRank() {
        return rank;
    }

    public int getTotal() {
        return total;
    }

    public String getPercentile() {
        return percentile;
    }

    /**
     * For rank 3, total 120 and percentile "97.5" this prints RankModel{rank=3, total=120,
     * percentile='97.5'}.
     */
    @Override
    public String toString() {
        return "RankModel{" +
                "rank=" + rank +
                ", total=" + total +
                ", percentile='" + percentile + '\'' +
                '}';
    }
}
