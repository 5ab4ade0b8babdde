/*
 * Gson-mapped response: message and data default to null, and status defaults to 0.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class OmrUserRankModel(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("data")
    var data: UserRankItem? = null
)
