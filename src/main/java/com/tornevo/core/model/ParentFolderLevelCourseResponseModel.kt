/*
 * Gson fills this response from JSON with a CourseModel list, message, status and total.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Only parent_id is renamed, to parentId; the other keys match their property names.
 */
data class ParentFolderLevelCourseResponseModel(
    @SerializedName("data")
    val `data`: List<CourseModel>,
    @SerializedName("message")
    val message: String,
    @SerializedName("parent_id")
    val parentId: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("total")
    val total: Int
)
