/*
 * Holds one string that Gson reads from the JSON key "bucket".
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class GcDebug(
        @SerializedName("bucket")
        var bucket: String
    )
