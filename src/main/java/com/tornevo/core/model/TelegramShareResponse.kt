/*
 * Wraps a TelegramShare under data with a numeric status and a message, all nullable.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TelegramShareResponse(
    @SerializedName("data") val data: TelegramShare? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("message") val message: String? = null,
)
