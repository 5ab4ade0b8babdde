/*
 * Bottom navigation entry read from JSON; position is mutable, unlike title and type.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class BottomNavModel(
    @SerializedName("position") var position: Int,
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: String
)
