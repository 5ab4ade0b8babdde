/*
 * Describes one subject entry, including its paid flag and teacher id, as Gson reads it from the
 * "subject" array.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * The is_paid, enable and sortingparam values stay Strings here, so any check on them compares
 * text.
 */
data class CourseLiveDoubtSubject(
    @SerializedName("enable")
    val enable: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("is_paid")
    val isPaid: String,
    @SerializedName("sortingparam")
    val sortingparam: String,
    @SerializedName("subject_logo")
    val subjectLogo: String,
    @SerializedName("subject_name")
    val subjectName: String,
    @SerializedName("teacher_id")
    val teacherId: String
)
