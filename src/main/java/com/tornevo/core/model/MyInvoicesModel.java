/*
 * The reply envelope rather than a single invoice. It holds the numeric status, the message and
 * the MyPurchaseModel entries in JSON order, all set by Gson or the constructor. A missing "data"
 * key makes getData return null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's purchases with their invoice links, which sit under the "data" key.
 */
public class MyInvoicesModel {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<MyPurchaseModel> data;

    public MyInvoicesModel(int status, String message, List<MyPurchaseModel> data) {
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

    public List<MyPurchaseModel> getData() {
        return data;
    }
}
