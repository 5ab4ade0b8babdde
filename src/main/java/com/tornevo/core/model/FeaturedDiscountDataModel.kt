/*
 * Gson reads one featured discount coupon from snake_case JSON keys, and every field is a String,
 * so callers must parse counts, prices, percentages, dates and the countdown flag themselves.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Each property is the camelCase form of its JSON key, except maxcount, which keeps the key
 * unchanged.
 */
data class FeaturedDiscountDataModel(
    @SerializedName("count")
    val count: String,
    @SerializedName("coupon_code")
    val couponCode: String,
    @SerializedName("coupon_type")
    val couponType: String,
    @SerializedName("expiry_date")
    val expiryDate: String,
    @SerializedName("flat_price")
    val flatPrice: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("item_id")
    val itemId: String,
    @SerializedName("item_type")
    val itemType: String,
    @SerializedName("maxcount")
    val maxcount: String,
    @SerializedName("percent_off")
    val percentOff: String,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("enable_countdown_timer")
    val enableCountdownTimer: String,
    @SerializedName("countdown_time")
    val countdownTime: String
)
