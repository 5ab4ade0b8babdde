package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * One comment on a doubt; image and audio are empty when the comment carries none.
 */
data class DoubtCommentDataModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("comment")
    val comment: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("user_name")
    val userName: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("audio")
    val audio: String,
    @SerializedName("datetime")
    val datetime: String
)
