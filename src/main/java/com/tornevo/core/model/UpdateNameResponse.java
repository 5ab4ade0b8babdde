/*
 * Wraps the reply to a profile change: the status, the message, and a "data" value with no fixed
 * type.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a profile change (name, password, email check). data is whatever the server echoes
 * back; only whether it is present is checked.
 */
public class UpdateNameResponse {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Gson reads an untyped value by its JSON shape: an object becomes a map, an array a list, a
     * number a Double, and a missing key null.
     */
    @Expose
    @SerializedName("data")
    private Object data;

    public UpdateNameResponse(int status, String message, Object data) {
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

    public Object getData() {
        return data;
    }
}
