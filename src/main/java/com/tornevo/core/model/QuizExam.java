/*
 * Holds a category tab's title and numeric category. Gson reads them or the constructor sets them,
 * and they are fixed after that.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A named category tab: exam is the tab title and category the id its list is fetched by; -1
 * marks a tab that is not backed by a fetched list.
 */
public class QuizExam {

    @Expose
    @SerializedName("exam")
    private String exam;
    /**
     * An int, so a missing key gives 0, not -1; only -1 carries the special meaning.
     */
    @Expose
    @SerializedName("category")
    private int category;

    public QuizExam(String exam, int category) {
        this.exam = exam;
        this.category = category;
    }

    public String getExam() {
        return exam;
    }

    public int getCategory() {
        return category;
    }
}
