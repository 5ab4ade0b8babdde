/*
 * Wraps liked course rows with a message and status; status defaults to 0 when Kotlin code builds
 * one without it.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class UserLikedCourses(
    @field:SerializedName("data") var data: List<LikedCoursesData>,
    @field:SerializedName("message") val message: String,
    @field:SerializedName("status") val status: Int = 0
)
