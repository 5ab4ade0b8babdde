/*
 * Wraps a concept-list reply: Gson fills status, message and data from the same-named JSON keys,
 * and the data list holds AllConceptModel entries.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllConceptsResponse {
    @SerializedName("status")
    private Integer status;
    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<AllConceptModel> data;

    public AllConceptsResponse(Integer status, String message, List<AllConceptModel> data){
        this.status = status;
        this.message = message;
        this.data = data;
    }

    /**
     * Returns the status value decoded from the "status" key, or null if the reply lacked it.
     */
    public Integer getError() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AllConceptModel> getData() {
        return data;
    }
}
