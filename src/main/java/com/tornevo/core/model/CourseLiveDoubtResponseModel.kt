/*
 * Has the same fields and JSON keys as CourseLiveDoubtExamResponseModel, so the same response body
 * parses into either class.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CourseLiveDoubtResponseModel(
    @SerializedName("data")
    val data: CourseLiveDoubtDataModel,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
