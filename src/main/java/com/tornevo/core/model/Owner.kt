/*
 * Describes an owner record read from JSON by Gson, with every property held as a String.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Properties are var, so they can be changed after parsing. SerializedName maps JSON keys such as
 * img_2x and account_type onto these property names.
 */
data class Owner(
    @SerializedName("account_type") var accountType: String,
    @SerializedName("id") var id: String,
    @SerializedName("img") var img: String,
    @SerializedName("img_2x") var img2x: String,
    @SerializedName("name") var name: String,
    @SerializedName("url") var url: String
)
