/*
 * Request body naming an item by type and id, sent as "item_type" and "item_id".
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class ItemAccessRequestModel(
    @SerializedName("item_type") val itemType: String,
    @SerializedName("item_id") val itemId: String
)
