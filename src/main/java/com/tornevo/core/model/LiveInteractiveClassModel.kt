/*
 * Maps a live-class JSON object through Gson; record is its only Boolean, and the other fields are
 * Strings.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class LiveInteractiveClassModel(
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("record")
    val record: Boolean,
    @SerializedName("room")
    val room: String
)
