package com.tornevo.core.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A course request sent from the request form. Keys follow RequestFormPostModel: "courseid"
 * without an underscore beside "user_id".
 */
data class RequestFormModel(
    @Expose
    @SerializedName("user_id")
    val userId: String,
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("email")
    val email: String,
    @Expose
    @SerializedName("phone")
    val phone: String,
    @Expose
    @SerializedName("courseid")
    val courseId: String,
    @Expose
    @SerializedName("message")
    val message: String
)
