/*
 * Carries a search query to the server. The constructor fixes the search text, the starting
 * screen, the category and type filters, the paging offset and the teacher, and Gson writes each
 * field under its SerializedName key.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A search request. from names the screen the search starts on; start is the paging offset, 0
 * for a new search; teacherId limits the search to one teacher when set. userId is filled in by
 * the search view model.
 */
public class SearchRequestModel {

    @Expose
    @SerializedName("search")
    private String search;
    @Expose
    @SerializedName("from")
    private String from;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("sub_category")
    private String subCategory;
    @Expose
    @SerializedName("type")
    private String type;
    /**
     * An int, so it is always written, 0 included for the first page, while any of the String
     * fields may be null.
     */
    @Expose
    @SerializedName("start")
    private int start;
    @Expose
    @SerializedName("teacher_id")
    private String teacherId;
    /**
     * Left out of the constructor, so it stays null until setUserId runs; Gson's default settings
     * omit null fields from the JSON it writes.
     */
    @Expose
    @SerializedName("user_id")
    private String userId;

    public SearchRequestModel(String search, String from, String category, String subCategory, String type, int start, String teacherId) {
        this.search = search;
        this.from = from;
        this.category = category;
        this.subCategory = subCategory;
        this.type = type;
        this.start = start;
        this.teacherId = teacherId;
    }

    public String getSearch() {
        return search;
    }

    public String getFrom() {
        return from;
    }

    public String getCategory() {
        return category;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getType() {
        return type;
    }

    public int getStart() {
        return start;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
