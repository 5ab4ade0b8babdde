/*
 * Gson model for a list of past live videos as AllRecordModel entries, with status, message and a
 * total kept apart from the list's size.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class PreviousLiveVideoResponseModel(
    @SerializedName("status") val status: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val `data`: List<AllRecordModel>,
    @SerializedName("total") val total: Int
)
