/*
 * Holds named resource addresses (scripts, stylesheets, a proxy and others) parsed from snake_case
 * JSON keys.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class Urls(
    @SerializedName("chromeless_css")
    var chromelessCss: String,
    @SerializedName("chromeless_js")
    var chromelessJs: String,
    @SerializedName("css")
    var css: String,
    @SerializedName("flideo")
    var flideo: String,
    @SerializedName("fresnel")
    var fresnel: String,
    @SerializedName("js")
    var js: String,
    @SerializedName("moog")
    var moog: String,
    @SerializedName("moog_js")
    var moogJs: String,
    @SerializedName("mux_url")
    var muxUrl: String,
    @SerializedName("proxy")
    var proxy: String,
    @SerializedName("three_js")
    var threeJs: String,
    @SerializedName("vuid_js")
    var vuidJs: String,
    @SerializedName("zeroclip_js")
    var zeroclipJs: String,
    @SerializedName("zeroclip_swf")
    var zeroclipSwf: String
)
