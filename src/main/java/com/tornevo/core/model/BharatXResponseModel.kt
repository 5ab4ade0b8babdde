/*
 * Wraps a BharatXDataModel payload with a top-level message and integer status for Gson parsing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class BharatXResponseModel(
    @SerializedName("data")
    val `data`: BharatXDataModel,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
