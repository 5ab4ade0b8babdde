/*
 * Pairs a username with a room under matching Gson JSON keys.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class LiveInteractiveGenerateTokenModel(
    @SerializedName("username") val userName: String,
    @SerializedName("room") val room: String
)
