/*
 * Wraps a single category string, filled by Gson from the "category" key or set through the
 * constructor. setCategory can change it, and a missing key leaves the name null, which would then
 * also be what the notes list is fetched by.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notes category; its name is also the key the notes list is fetched by.
 */
public class NoteCategoryModel {

    @Expose
    @SerializedName("category")
    private String category;

    public NoteCategoryModel(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    public String toString() {
        return "NoteCategoryModel{" +
                "category='" + category + '\'' +
                '}';
    }
}
