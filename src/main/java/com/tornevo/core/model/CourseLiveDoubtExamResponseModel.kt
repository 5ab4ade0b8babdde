/*
 * Wraps the exam, subject and topic lists with a message and a numeric status taken from the
 * top-level JSON object.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CourseLiveDoubtExamResponseModel(
    @SerializedName("data")
    val data: CourseLiveDoubtDataModel,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
