/*
 * Maps a pop-up list reply: an int status, the count as text and the pop-up entries. Gson fills
 * all of them through the @SerializedName keys, and they are read through getters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The pop-ups to show, under the "data" key, with their count as text under "total".
 */
public class PopUpResponseModel {

    @Expose
    @SerializedName("status")
    private int status;
    /**
     * Kept as a String, so a caller that needs a number must parse it; it is never checked against
     * the list size.
     */
    @Expose
    @SerializedName("total")
    private String total;
    /**
     * Declared as ArrayList rather than List, so Gson builds an ArrayList; it is null when the
     * reply has no data key.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<PopUpModel> popUpModelArrayList;

    public PopUpResponseModel(int status, String total, ArrayList<PopUpModel> popUpModelArrayList) {
        this.status = status;
        this.total = total;
        this.popUpModelArrayList = popUpModelArrayList;
    }

    public int getStatus() {
        return status;
    }

    public String getTotal() {
        return total;
    }

    public ArrayList<PopUpModel> getPopUpModelArrayList() {
        return popUpModelArrayList;
    }
}
