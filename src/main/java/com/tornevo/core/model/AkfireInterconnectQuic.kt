/*
 * Mutable pair of origin and url strings, which Gson reads and writes under those same keys.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class AkfireInterconnectQuic(
    @SerializedName("origin")
    var origin: String,
    @SerializedName("url")
    var url: String
)
