/*
 * Gson fills status, message and the list from the reply, and setData can replace the list
 * afterward.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Wrapper for the current-affairs list, which sits under the "data" key.
 */
public class CaListResponse {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Declared as ArrayList, so Gson builds an ArrayList for "data"; the field is null when the
     * reply has no "data" key.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<CaModel> data;

    public CaListResponse(int status, String message, ArrayList<CaModel> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<CaModel> getData() {
        return data;
    }

    /**
     * Stores the given reference without copying, so later changes to that list show through
     * getData, and passing null makes getData return null.
     */
    public void setData(ArrayList<CaModel> data) {
        this.data = data;
    }
}
