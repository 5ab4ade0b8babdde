/*
 * Gson maps the keys cdns, default_cdn and separate_av onto these properties.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * cdns holds a nested Cdns object rather than a plain value.
 */
data class Hls(
        @SerializedName("cdns")
        var cdns: Cdns,
        @SerializedName("default_cdn")
        var defaultCdn: String,
        @SerializedName("separate_av")
        var separateAv: Boolean
    )
