/*
 * Wraps a numeric status and a nested token object for Gson parsing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class LiveInteractiveResponseModel(
    @SerializedName("data") val data: LiveInteractiveTokenModel,
    @SerializedName("status") val status: Int
)
