/*
 * Wraps a product list reply: an int status, a message and the products under data, each built as
 * a ProductDataItem by Gson.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of store products, which sit under the "data" key.
 */
public class ProductResponse {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Null, not empty, when the reply has no data key, so callers must check before iterating.
     */
    @Expose
    @SerializedName("data")
    private List<ProductDataItem> data;

    public ProductResponse(int status, String message, List<ProductDataItem> data) {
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

    public List<ProductDataItem> getData() {
        return data;
    }
}
