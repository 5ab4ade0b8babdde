/*
 * Response envelope holding one VideoRestrictionDataModel, not a list, with a message and a
 * numeric status.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class VideoRestrictionResponseModel(
    @SerializedName("data")
    val `data`: VideoRestrictionDataModel,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
