/*
 * Holds one media rendition entry that Gson fills from JSON, binding each property to its
 * same-named key through SerializedName.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a mutable String, so fps, width and height need parsing before numeric use.
 */
data class Progressive(
    @SerializedName("cdn")
    var cdn: String,
    @SerializedName("fps")
    var fps: String,
    @SerializedName("height")
    var height: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("mime")
    var mime: String,
    @SerializedName("origin")
    var origin: String,
    @SerializedName("profile")
    var profile: String,
    @SerializedName("quality")
    var quality: String,
    @SerializedName("url")
    var url: String,
    @SerializedName("width")
    var width: String
)
