/*
 * Gson fills this envelope with discount records, a message, an integer status and an integer
 * total.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class FeaturedDiscountsResponseModel(
    @SerializedName("data")
    val data: List<FeaturedDiscountDataModel>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("total")
    val total: Int
)
