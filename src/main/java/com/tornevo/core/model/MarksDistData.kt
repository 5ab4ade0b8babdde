/*
 * Pairs a Gson-parsed list of DataX entries with a separate size count.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class MarksDistData(
    @SerializedName("data")
    val data: List<DataX>,
    @SerializedName("size")
    val size: Int
)
