/*
 * Maps a flat JSON settings object of twenty fields, with Gson renaming snake_case keys such as
 * info_on_pause to camelCase properties through SerializedName.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a String, even on/off-looking ones like fullscreen or like, so callers must
 * compare or parse the text themselves; since Gson fills fields by reflection, a missing key can
 * still leave a non-null property null, and all fields stay mutable after parsing.
 */
data class Settings(
    @SerializedName("badge")
    var badge: String,
    @SerializedName("branding")
    var branding: String,
    @SerializedName("byline")
    var byline: String,
    @SerializedName("collections")
    var collections: String,
    @SerializedName("color")
    var color: String,
    @SerializedName("embed")
    var embed: String,
    @SerializedName("fullscreen")
    var fullscreen: String,
    @SerializedName("info_on_pause")
    var infoOnPause: String,
    @SerializedName("like")
    var like: String,
    @SerializedName("logo")
    var logo: String,
    @SerializedName("playbar")
    var playbar: String,
    @SerializedName("portrait")
    var portrait: String,
    @SerializedName("scaling")
    var scaling: String,
    @SerializedName("share")
    var share: String,
    @SerializedName("spatial_compass")
    var spatialCompass: String,
    @SerializedName("spatial_label")
    var spatialLabel: String,
    @SerializedName("speed")
    var speed: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("volume")
    var volume: String,
    @SerializedName("watch_later")
    var watchLater: String
)
