/*
 * Holds a parsed response whose "data" array becomes a list of quick link items.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class QuickLinkResponseModel(
    @SerializedName("data")
    val `data`: List<QuickLinkDataModel>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
