/*
 * Groups two CDN configurations under JSON keys akfire_interconnect_quic and fastly_skyfire; both
 * fields are mutable.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class Cdns(
    @SerializedName("akfire_interconnect_quic") var akfireInterconnectQuic: AkfireInterconnectQuic,
    @SerializedName("fastly_skyfire") var fastlySkyfire: FastlySkyfire
)
