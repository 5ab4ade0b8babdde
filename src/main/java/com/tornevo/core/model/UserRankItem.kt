/*
 * Holds rank, total, highestMarks and percentile as nullable Strings, each defaulting to null, so
 * any missing value stays null.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class UserRankItem(
    @field:SerializedName("rank") var rank: String ?= null,
    @field:SerializedName("total") var total: String ?= null,
    @field:SerializedName("highestMarks") var highestMarks: String ?= null,
    @field:SerializedName("percentile") var percentile: String ?= null
)
