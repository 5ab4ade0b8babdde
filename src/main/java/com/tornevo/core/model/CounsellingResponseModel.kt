/*
 * Gson parses a full response into this: CounsellingDataModel entries plus message, msg and
 * integer status.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CounsellingResponseModel(
    @SerializedName("data")
    val data: List<CounsellingDataModel>,
    @SerializedName("message")
    val message: String,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("status")
    val status: Int
)
