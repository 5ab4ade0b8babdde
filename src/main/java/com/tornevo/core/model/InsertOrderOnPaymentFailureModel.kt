/*
 * Gson maps data, message and status here; data holds untyped elements, status an Int.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class InsertOrderOnPaymentFailureModel(
    @SerializedName("data") val data: List<Any>,
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: Int
)
