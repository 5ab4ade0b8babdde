/*
 * Maps one liked-item record from JSON through Gson, renaming snake_case keys such as user_id and
 * item_id to camelCase properties.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * The datetime key is stored in the property spelled dateime.
 */
data class LikedCoursesData(
    @SerializedName("id")
    val id: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("item_id")
    val itemId: String,
    @SerializedName("item_type")
    val itemType: String,
    @SerializedName("datetime")
    val dateime: String,
    @SerializedName("status")
    val status: String
)
