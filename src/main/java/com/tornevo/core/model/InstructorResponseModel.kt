package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * One page of the instructor list. Like the instructor search reply, it uses "msg" rather than
 * "message".
 */
data class InstructorResponseModel(
    @SerializedName("data") val data: List<InstructorDataItem>,
    @SerializedName("msg") val msg: String,
    @SerializedName("status") val status: Int
)
