/*
 * Wraps a list of categories together with the reply's message and integer status.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class AppCategoryResponseModel(@SerializedName("data") val data: List<AppCategoryDataModel>, @SerializedName("message") val message: String, @SerializedName("status") val status: Int)
