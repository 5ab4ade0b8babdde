/*
 * Holds two string lists parsed from the JSON keys hdr and sdr.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class Hevc(
    @SerializedName("hdr")
    var hdr: List<String>,
    @SerializedName("sdr")
    var sdr: List<String>
)
