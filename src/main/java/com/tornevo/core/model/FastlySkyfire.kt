/*
 * Gson maps a JSON object's origin and url strings; both properties are mutable vars.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class FastlySkyfire(
    @SerializedName("origin")
    var origin: String,
    @SerializedName("url")
    var url: String,
)
