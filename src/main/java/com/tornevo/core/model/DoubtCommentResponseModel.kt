/*
 * Answer listing the comments on a doubt, each read as a DoubtCommentDataModel from the data key.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class DoubtCommentResponseModel(
    @SerializedName("data")
    val data: List<DoubtCommentDataModel>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
