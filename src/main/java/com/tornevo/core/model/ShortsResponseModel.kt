/*
 * Maps the short-video list reply: the ShortsDataModel entries from "data", plus the message and
 * the status.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class ShortsResponseModel(
    @SerializedName("data")
    val data: List<ShortsDataModel>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
