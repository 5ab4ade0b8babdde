/*
 * Maps the JSON keys data, message and status onto three strings via Gson.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class GenericModel(
    @SerializedName("data") val data: String,
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: String
)
