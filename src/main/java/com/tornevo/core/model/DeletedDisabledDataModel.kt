package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Ids of courses that were deleted or disabled, split into normal and folder-wise courses. The
 * same shape is also kept in preferences for the ids the user has or has not acknowledged.
 */
data class DeletedDisabledDataModel(
    @SerializedName("normal_courses")
    val normal_courses: ArrayList<String>,
    @SerializedName("folder_wise_courses")
    val folder_wise_courses: ArrayList<String>
)
