/*
 * Gson-mapped payload of message, redirect URL and transaction ID; JSON key transaction_id fills
 * transactionId.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class BharatXDataModel(
    @SerializedName("message")
    val message: String,
    @SerializedName("redirectUrl")
    val redirectUrl: String,
    @SerializedName("transaction_id")
    val transactionId: String
)
