/*
 * Describes one teacher entry read from JSON by Gson through the SerializedName keys, and is
 * Serializable so it can be written out whole by Java serialization.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is a String, so flags such as isPaid and enable hold text that callers must
 * compare as text.
 */
data class FacultyDataModel(
    @SerializedName("course_id")
    val courseId: String,
    @SerializedName("datetime")
    val datetime: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("subject_name")
    val subjectName: String,
    @SerializedName("subject_logo")
    val subjectLogo: String,
    @SerializedName("teacher_id")
    val teacherId: String,
    @SerializedName("is_paid")
    val isPaid: String,
    @SerializedName("enable")
    val enable: String,
    @SerializedName("subject")
    val subject: String
) : Serializable
