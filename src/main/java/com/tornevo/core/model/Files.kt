/*
 * Bundles dash, hls and a list of Progressive entries, all reassignable.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class Files(
    @SerializedName("dash")
    var dash: Dash,
    @SerializedName("hls")
    var hls: Hls,
    @SerializedName("progressive")
    var progressive: List<Progressive>
)
