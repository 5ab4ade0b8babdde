/*
 * Describes one video doubt record as Gson reads it from JSON, with each property bound to its key
 * by @SerializedName. It implements java.io.Serializable, so a whole record can be written with
 * Java object serialization.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key reject_reason fills the property reason. statusText is the only var, so it alone
 * can be changed after parsing.
 */
data class VideoDoubtUserDataModel(
    @SerializedName("accepted_by_teacher_id")
    val acceptedByTeacherId: Int,
    @SerializedName("accepted_by_teacher_name")
    val acceptedByTeacherName: String,
    @SerializedName("app_name")
    val appName: String,
    @SerializedName("exam")
    val exam: String,
    @SerializedName("host_url")
    val hostUrl: String,
    @SerializedName("photo")
    val photo: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("statusText")
    var statusText: String,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("timestamp")
    val timestamp: Int,
    @SerializedName("topic")
    val topic: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("user_name")
    val userName: String,
    @SerializedName("doubt_key")
    val doubtKey: String,
    @SerializedName("video_url")
    val videoUrl: String,
    @SerializedName("reject_reason")
    val reason: String
) : Serializable
