/*
 * Gson fills this class from a JSON object, matching each property to the key in its annotation.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * All five properties are var Strings, so they can be reassigned after parsing.
 */
data class Cookie(
    @SerializedName("captions")
    var captions: String,
    @SerializedName("hd")
    var hd: String,
    @SerializedName("quality")
    var quality: String,
    @SerializedName("scaling")
    var scaling: String,
    @SerializedName("volume")
    var volume: String
)
