/*
 * Holds one test series inside a purchase reply, filled by Gson through its default constructor
 * and read through getters. It is Serializable, so it can be passed whole.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A purchased test series as listed under a purchase; exam is the exam (course) it belongs to.
 */
public class PurchasedTestSeriesModel implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Kept as text, and null if the key is missing.
     */
    @Expose
    @SerializedName("exam")
    private String exam;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getExam() {
        return exam;
    }
}
