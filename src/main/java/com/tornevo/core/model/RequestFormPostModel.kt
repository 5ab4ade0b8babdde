/*
 * Packs one user's request about a course, exam, subject and topic, with a message, into a Gson
 * body.
 */
package com.tornevo.core.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The key for courseId is courseid, without an underscore, unlike user_id.
 */
data class RequestFormPostModel(
    @Expose
    @SerializedName("courseid")
    val courseId: String,
    @Expose
    @SerializedName("exam")
    val exam: String,
    @Expose
    @SerializedName("message")
    val message: String,
    @Expose
    @SerializedName("subject")
    val subject: String,
    @Expose
    @SerializedName("topic")
    val topic: String,
    @Expose
    @SerializedName("user_id")
    val userId: String
)
