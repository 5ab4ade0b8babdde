/*
 * Carries one page of bytes together with the status and message of the answer. Gson fills the
 * list from the data key into a field named after its type rather than the key, so the field can
 * be renamed as long as its @SerializedName stays. Nothing here changes after construction or
 * parsing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Wrapper for one page of current-affairs bytes, which sits under the "data" key.
 */
public class CurrentAffairBytesResponseModel {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Typed as ArrayList, so Gson creates an ArrayList. The getter hands back this same list, so
     * any change a caller makes to it shows up here too.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<CurrentAffairBytesModel> currentAffairBytesModelArrayList;

    public CurrentAffairBytesResponseModel(int status, String message, ArrayList<CurrentAffairBytesModel> currentAffairBytesModelArrayList) {
        this.status = status;
        this.message = message;
        this.currentAffairBytesModelArrayList = currentAffairBytesModelArrayList;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<CurrentAffairBytesModel> getCurrentAffairBytesModelArrayList() {
        return currentAffairBytesModelArrayList;
    }

    @Override
    public String toString() {
        return "CurrentAffairBytesResponseModel{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", currentAffairBytesModelArrayList=" + currentAffairBytesModelArrayList +
                '}';
    }
}
