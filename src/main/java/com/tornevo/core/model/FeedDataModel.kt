/*
 * Describes one feed item that Gson maps from JSON, with each field exposed and bound to its
 * snake_case key, all as non-null Strings.
 */
package com.tornevo.core.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson bypasses Kotlin constructors, so a key missing from the JSON can still leave one of these
 * properties null.
 */
data class FeedDataModel(
    @Expose
    @SerializedName("added_on")
    val addedOn: String,
    @Expose
    @SerializedName("id")
    val id: String,
    @Expose
    @SerializedName("image_url")
    val imageUrl: String,
    @Expose
    @SerializedName("language")
    val language: String,
    @Expose
    @SerializedName("title")
    val title: String,
    @Expose
    @SerializedName("item_type")
    val itemType: String,
    @Expose
    @SerializedName("item_id")
    val itemId: String,
    @Expose
    @SerializedName("video_url")
    val videoUrl: String,
    @Expose
    @SerializedName("url")
    val url: String,
    @Expose
    @SerializedName("description")
    val description: String
)
