/*
 * Gson model for the reply to a watch-video post, with an integer data value, a message and a
 * status.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class PostWatchVideoResponse(
    @SerializedName("data") val `data`: Int,
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: Int
)
