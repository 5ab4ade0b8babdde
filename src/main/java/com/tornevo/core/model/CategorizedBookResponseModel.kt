/*
 * Response envelope holding a list of category entries plus a message and integer status, all
 * mapped through Gson.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CategorizedBookResponseModel(
    @SerializedName("data")
    val data: List<CategorizedBookDataModel>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
