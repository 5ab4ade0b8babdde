/*
 * Read-only Gson target wrapping one ProductDataItem with a message and integer status; with no
 * setters or constructor arguments, deserialisation fills the fields.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class ProductByIdResponse{

    @SerializedName("data")
    private ProductDataItem data;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private int status;

    public ProductDataItem getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Wraps even the int status in quotes, e.g. status = '200'.
     */
    @Override
    public String toString() {
        return
                "ProductByIdResponse{" +
                        "data = '" + data + '\'' +
                        ",message = '" + message + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
