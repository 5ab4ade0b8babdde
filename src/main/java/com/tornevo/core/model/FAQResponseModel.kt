/*
 * Wraps a JSON reply: Gson fills data with FAQDataModel entries, next to message and status.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class FAQResponseModel(
    @SerializedName("data")
    val data: List<FAQDataModel>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
