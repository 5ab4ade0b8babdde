/*
 * Gson maps each property to the snake_case JSON key named in its annotation.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Only itemId must be supplied; the other mutable fields start from fixed default strings.
 */
data class TelegramCosmoFeed(
    @SerializedName("item_id") var itemId: String,
    @SerializedName("tg_link") var tgLink: String = "..",
    @SerializedName("tg_link_expiry") var tgLinkExpiry: String = "..",
    @SerializedName("item_type") var itemType: String = "10",
    @SerializedName("folder_wise_course") var folderWiseCourse: String = "1",
)
