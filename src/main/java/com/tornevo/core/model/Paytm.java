/*
 * Holds the parameters of a Paytm checksum request, each mapped by @SerializedName to the
 * upper-case parameter name. The caller supplies the merchant, channel, amount, website, callback
 * and industry values, but the constructor makes the order id and customer id itself. Two
 * instances built from the same arguments therefore still differ in both ids. There are getters
 * only, so nothing can change after construction.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

/**
 * The values a Paytm checksum is generated for. The order id and customer id are made fresh for
 * each instance, so every payment attempt is a new order.
 */
public class Paytm {

    @SerializedName("MID")
    private String mId;
    @SerializedName("ORDER_ID")
    private String orderId;
    @SerializedName("CUST_ID")
    private String custId;
    @SerializedName("CHANNEL_ID")
    private String channelId;
    @SerializedName("TXN_AMOUNT")
    private String txnAmount;
    @SerializedName("WEBSITE")
    private String website;
    @SerializedName("CALLBACK_URL")
    private String callBackUrl;
    @SerializedName("INDUSTRY_TYPE_ID")
    private String industryTypeId;

    public Paytm(String mId, String channelId, String txnAmount, String website, String callBackUrl, String industryTypeId) {
        this.mId = mId;
        // UUID.randomUUID returns a random 36-character id in five hyphen-separated hex groups,
        // and a new one is made on each construction.
        this.orderId = UUID.randomUUID().toString();
        // Also random, so the same user gets a different customer id on each attempt.
        this.custId = UUID.randomUUID().toString();
        this.channelId = channelId;
        this.txnAmount = txnAmount;
        this.website = website;
        this.callBackUrl = callBackUrl;
        this.industryTypeId = industryTypeId;
    }

    public String getmId() {
        return mId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getCustId() {
        return custId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getTxnAmount() {
        return txnAmount;
    }

    public String getWebsite() {
        return website;
    }

    public String getCallBackUrl() {
        return callBackUrl;
    }

    public String getIndustryTypeId() {
        return industryTypeId;
    }
}
