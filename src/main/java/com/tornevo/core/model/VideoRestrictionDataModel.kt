/*
 * Holds the time left, as a String, and the number of video views left.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class VideoRestrictionDataModel(
    @SerializedName("time_left")
    val timeLeft: String,
    @SerializedName("video_views_left")
    val videoViewsLeft: Int
)
