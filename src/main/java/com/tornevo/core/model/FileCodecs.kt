/*
 * Pairs a list of avc strings with a single Hevc object.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class FileCodecs(
    @SerializedName("avc")
    var avc: List<String>,
    @SerializedName("hevc")
    var hevc: Hevc
)
