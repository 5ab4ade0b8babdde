/*
 * Wraps a Gson-parsed subcategory list together with the reply's message and numeric status code.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class SubCategoryResponseModel(
    @SerializedName("data")
    val data: List<SubCategoryDataModel>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int,
)
