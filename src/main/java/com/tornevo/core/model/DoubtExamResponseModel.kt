/*
 * Answer listing the exams a doubt can be filed under, read from data.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class DoubtExamResponseModel(
    @SerializedName("data")
    val data: List<DoubtExamDataModel>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
