/*
 * Holds one social link entry read from JSON, mapping the page_id key to pageId; position is an
 * integer.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class SocialLinksModel(
    @SerializedName("icon")
    val icon: String,
    @SerializedName("page_id")
    val pageId: String,
    @SerializedName("position")
    val position: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("url")
    val url: String
)
