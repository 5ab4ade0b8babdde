/*
 * Search reply that wraps a list of instructor hits with a "msg" text and an integer status.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class InstructorSearchResponseModel(
    @SerializedName("data") val data: List<InstructorSearchDataModel>,
    @SerializedName("msg") val msg: String,
    @SerializedName("status") val status: Int
)
