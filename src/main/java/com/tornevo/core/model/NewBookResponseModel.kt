/*
 * Gson reads the response's "data" array as ProductDataItem entries, next to its message and
 * numeric status.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class NewBookResponseModel(
    @SerializedName("data")
    val data: List<ProductDataItem>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
