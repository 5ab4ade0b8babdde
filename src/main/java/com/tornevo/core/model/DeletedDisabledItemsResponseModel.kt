/*
 * Answer for deleted or disabled course ids; data is nullable, so callers must handle a missing
 * payload.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class DeletedDisabledItemsResponseModel(
    @SerializedName("data")
    val data: DeletedDisabledDataModel?,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
