/*
 * Wraps the reply that carries a test's terms: the status, the message, and one TestTermsModel
 * object under "data".
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The terms shown before a test, in one object under the "data" key.
 */
public class TestTermsResponse {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private TestTermsModel data;

    /**
     * This constructor is for building a reply in code. Gson sets the fields directly, so a reply
     * without "data" gives getData() null.
     */
    public TestTermsResponse(int status, String message, TestTermsModel data) {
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

    public TestTermsModel getData() {
        return data;
    }
}
