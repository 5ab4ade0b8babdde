/*
 * Gson maps a Vimeo video request response onto this class, matching each snake_case JSON key to a
 * camelCase property through SerializedName.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Embed, Request, User and Video are parsed as nested objects, while view and the URLs stay plain
 * strings.
 */
data class VimeoVideoRequestResponse(
    @SerializedName("cdn_url")
    var cdnUrl: String,
    @SerializedName("embed")
    var embed: Embed,
    @SerializedName("player_url")
    var playerUrl: String,
    @SerializedName("request")
    var request: Request,
    @SerializedName("user")
    var user: User,
    @SerializedName("video")
    var video: Video,
    @SerializedName("view")
    var view: String,
    @SerializedName("vimeo_api_url")
    var vimeoApiUrl: String,
    @SerializedName("vimeo_url")
    var vimeoUrl: String
)
