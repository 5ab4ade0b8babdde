/*
 * Gson fills this immutable envelope from JSON holding faculty records, a message and an integer
 * status.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class FacultyResponseModel (
    @SerializedName("data")
    val data: List<FacultyDataModel>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int,
)
