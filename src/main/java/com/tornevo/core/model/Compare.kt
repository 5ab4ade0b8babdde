/*
 * Pairs an Average and a Topper, read from JSON keys "average" and "topper".
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class Compare(
    @SerializedName("average")
    val average: Average,
    @SerializedName("topper")
    val topper: Topper
)
