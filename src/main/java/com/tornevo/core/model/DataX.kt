/*
 * A count for a range from fromMarks to toMarks, with all three kept as strings.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class DataX(
    @SerializedName("count")
    val count: String,
    @SerializedName("from_marks")
    val fromMarks: String,
    @SerializedName("to_marks")
    val toMarks: String
)
