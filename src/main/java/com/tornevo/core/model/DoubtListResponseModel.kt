/*
 * Gson-mapped response that pairs a list of DoubtListDataModel entries with two text fields and an
 * integer status.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class DoubtListResponseModel(
    @SerializedName("data")
    val data: List<DoubtListDataModel>,
    @SerializedName("message")
    val message: String,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("status")
    val status: Int
)
