/*
 * Wraps one sub-category name that is read from or written to the "type" key; the constructor sets
 * it and only a getter reads it.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One course sub-category; its name is both the tab title and the filter value. "All" is the tab
 * that shows every sub-category.
 */
public class SubCategoryType {

    @Expose
    @SerializedName("type")
    private String type;

    public SubCategoryType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
