package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * One posted doubt. examId matches a DoubtExamDataModel id; image and audio are empty when the
 * doubt carries none.
 */
data class DoubtListDataModel(
    @SerializedName("course_id")
    val courseId: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("doubt")
    val doubt: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("datetime")
    val datetime: String,
    @SerializedName("exam_id")
    val examId: String,
    @SerializedName("audio")
    val audio: String,
    @SerializedName("teacher_id")
    val teacherId: String,
    @SerializedName("user_name")
    val userName: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("teacher_name")
    val teacherName: String
)
