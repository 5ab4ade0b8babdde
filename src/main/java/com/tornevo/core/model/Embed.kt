/*
 * Gson-mapped set of player embed options, almost all held as strings, with one Boolean flag and a
 * nested Settings object.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a mutable, non-null var, but Gson fills fields by reflection, so a key missing
 * from the JSON can leave a field null despite its type. Flags such as autoplay, loop and muted
 * stay strings, so callers compare text rather than booleans.
 */
data class Embed(
    @SerializedName("api")
    var api: String,
    @SerializedName("app_id")
    var appId: String,
    @SerializedName("autopause")
    var autopause: String,
    @SerializedName("autoplay")
    var autoplay: String,
    @SerializedName("color")
    var color: String,
    @SerializedName("context")
    var context: String,
    @SerializedName("dnt")
    var dnt: String,
    @SerializedName("editor")
    var editor: Boolean,
    @SerializedName("log_plays")
    var logPlays: String,
    @SerializedName("loop")
    var loop: String,
    @SerializedName("muted")
    var muted: String,
    @SerializedName("on_site")
    var onSite: String,
    @SerializedName("outro")
    var outro: String,
    @SerializedName("player_id")
    var playerId: String,
    @SerializedName("playsinline")
    var playsinline: String,
    @SerializedName("quality")
    var quality: String,
    @SerializedName("settings")
    var settings: Settings,
    @SerializedName("time")
    var time: String,
    @SerializedName("transparent")
    var transparent: String
)
