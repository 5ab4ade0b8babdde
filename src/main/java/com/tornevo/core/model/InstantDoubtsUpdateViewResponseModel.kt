/*
 * Flat reply with message and status at the top level, where "data" is left untyped as Any.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class InstantDoubtsUpdateViewResponseModel(
    @SerializedName("data") val `data`: Any,
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: Int
)
