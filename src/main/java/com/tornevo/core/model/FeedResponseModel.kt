/*
 * Wraps a list of FeedDataModel items with message, status and total, where status and total
 * arrive as Strings rather than typed values.
 */
package com.tornevo.core.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FeedResponseModel(
    @Expose
    @SerializedName("data")
    val `data`: List<FeedDataModel>,
    @Expose
    @SerializedName("message")
    val message: String,
    @Expose
    @SerializedName("status")
    val status: String,
    @Expose
    @SerializedName("total")
    val total: String
)
