/*
 * Gson-mapped streaming description: CDNs, a default CDN name, an audio/video split flag, and
 * streams.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class Dash(
    @SerializedName("cdns")
    var cdns: Cdns,
    @SerializedName("default_cdn")
    var defaultCdn: String,
    @SerializedName("separate_av")
    var separateAv: Boolean,
    @SerializedName("streams")
    var streams: List<Stream>
)
