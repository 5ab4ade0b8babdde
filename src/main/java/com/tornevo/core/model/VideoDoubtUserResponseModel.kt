/*
 * Response envelope holding a list of video doubt records with a message and a numeric status.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class VideoDoubtUserResponseModel(
    @SerializedName("data")
    val `data`: List<VideoDoubtUserDataModel>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
