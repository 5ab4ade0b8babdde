/*
 * Gson reads the upper-case "CHECKSUMHASH" and "ORDER_ID" keys into two fields that no setter
 * changes afterward.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paytm checksum reply: the checksum hash generated for one order.
 */
public class Checksum {

    /**
     * Key strings are case-sensitive, so a reply with lower-case keys leaves both fields null.
     */
    @Expose
    @SerializedName("CHECKSUMHASH")
    private String checksumHash;
    @Expose
    @SerializedName("ORDER_ID")
    private String orderId;

    public Checksum(String checksumHash, String orderId) {
        this.checksumHash = checksumHash;
        this.orderId = orderId;
    }

    public String getChecksumHash() {
        return checksumHash;
    }

    public String getOrderId() {
        return orderId;
    }
}
