/*
 * Gson maps a JSON record's file_id, id and is_current keys onto String properties.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class Available(
    @SerializedName("file_id")
    var fileId: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("is_current")
    var isCurrent: String
)
