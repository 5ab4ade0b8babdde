/*
 * Wraps a category list response that Gson fills from the data, message and status keys. Only
 * getters exist, so fields are not replaced after parsing. An absent status reads as 0 and an
 * absent data list as null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourseCategoriesModel {

    @SerializedName("data")
    private List<CourseCategoryItem> data;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private int status;

    public List<CourseCategoryItem> getData() {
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
        return "CourseCategoriesModel{" +
                "data = '" + data + '\'' +
                ",message = '" + message + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
