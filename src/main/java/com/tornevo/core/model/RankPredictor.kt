/*
 * Pairs a marks string with its integer rank for Gson mapping.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class RankPredictor(
    @SerializedName("marks")
    val marks: String,
    @SerializedName("rank")
    val rank: Int
)
