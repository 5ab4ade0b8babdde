/*
 * Gson-mapped response carrying one string payload, a message, a social-links URL and an integer
 * status.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * The backticks around data only quote the Kotlin name; the JSON key still comes from
 * SerializedName.
 */
data class DynamicTilesModel(
    @SerializedName("data")
    val `data`: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("social_links_url")
    val socialLinksUrl: String,
    @SerializedName("status")
    val status: Int
)
