/*
 * Holds a subcategory response with an int status, a message, and the JSON "data" array read into
 * the types list.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourseSubCategoryResponse {
    @SerializedName(value = "status")
    private int status;

    @SerializedName(value = "message")
    private String message;

    @SerializedName(value = "data")
    @Expose
    private List<SubCategoryType> types;

    public CourseSubCategoryResponse(int status, String message, List<SubCategoryType> types) {
        this.status = status;
        this.message = message;
        this.types = types;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public List<SubCategoryType> getTypes() {
        return types;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTypes(List<SubCategoryType> types) {
        this.types = types;
    }

    @Override
    public String toString() {
        // types is printed through the List's own toString, which calls toString on each
        // SubCategoryType element.
        return "CourseSubCategoryResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", types=" + types +
                '}';
    }
}
