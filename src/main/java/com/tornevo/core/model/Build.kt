/*
 * Gson model pairing js and player strings; both fields are mutable.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class Build(
    @SerializedName("js") var js: String,
    @SerializedName("player") var player: String
)
