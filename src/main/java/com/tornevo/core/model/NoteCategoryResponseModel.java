/*
 * Wraps the list of note categories found under the JSON "data" key; the constructor, getter and
 * setter all share that one list reference.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NoteCategoryResponseModel {

    @Expose
    @SerializedName("data")
    private ArrayList<NoteCategoryModel> categoryList;

    public NoteCategoryResponseModel(ArrayList<NoteCategoryModel> categoryList) {
        this.categoryList = categoryList;
    }

    public ArrayList<NoteCategoryModel> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(ArrayList<NoteCategoryModel> categoryList) {
        this.categoryList = categoryList;
    }

    /**
     * The list is printed inside single quotes, so an empty list shows as categoryList='[]' and a
     * null one as categoryList='null'.
     */
    @Override
    public String toString() {
        return "NoteCategoryResponseModel{" +
                "categoryList='" + categoryList + '\'' +
                '}';
    }
}
