/*
 * Holds course and video ids, watch time and current position, all typed as String and tied to
 * JSON keys by @SerializedName. ytFlag keeps a camelCase key.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class VideoWatchTimeBodyModel(
    @SerializedName("course_id")
    val courseId: String,
    @SerializedName("video_id")
    val videoId: String,
    @SerializedName("ytFlag")
    val ytFlag: String,
    @SerializedName("watch_time")
    val watchTime: String,
    @SerializedName("current_position")
    val currentPosition: String,
    @SerializedName("folder_wise_course")
    val folderWiseCourse: String
)
