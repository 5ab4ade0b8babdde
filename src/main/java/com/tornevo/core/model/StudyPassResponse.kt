/*
 * Holds a Gson-parsed reply: status code, message, study pass entries and a paid flag kept as
 * text.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class StudyPassResponse(
    @SerializedName("status")
    val status: Int,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("data")
    val data: ArrayList<StudyPassDataModel>,
    @SerializedName("is_paid")
    var isPaid: String
)
