package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * A completed payment waiting to be recorded on the server. It is kept in preferences as JSON
 * until the purchase call succeeds, so a payment made while offline is sent later.
 */
data class PurchaseModel(
    @SerializedName("user_id")
    @get:JvmName("getUserId")
    val user: Int,
    @SerializedName("item_id")
    val itemId: Int,
    @SerializedName("transaction_id")
    @get:JvmName("getTransactionId")
    val paymentId: String,
    @SerializedName("item_type")
    val itemType: Int,
    @SerializedName("amount")
    @get:JvmName("getAmount")
    val price: String
)
