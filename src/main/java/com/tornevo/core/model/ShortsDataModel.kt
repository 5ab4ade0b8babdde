package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * One short video: the video file and the still shown before it plays.
 */
data class ShortsDataModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("video_url")
    val videoUrl: String,
    @SerializedName("image_url")
    val imageUrl: String
)
