/*
 * Wraps a Gson-parsed list of blog entries together with the response message, a numeric status
 * and a total count.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class NewBlogsResponseModel(
    @SerializedName("data")
    val data: List<NewBlogsDataModel>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("total")
    val total: Int
)
