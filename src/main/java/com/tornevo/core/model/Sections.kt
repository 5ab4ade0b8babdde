/*
 * Holds four mutable string values that Gson reads from JSON keys spelled exactly like each
 * property name.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class Sections(
    @SerializedName("GIF_TIME")
    var GIF_TIME: String,
    @SerializedName("TOOLBAR_NOTIFICATION")
    var TOOLBAR_NOTIFICATION: String,
    @SerializedName("TOOLBAR_SEARCH")
    var TOOLBAR_SEARCH: String,
    @SerializedName("TOOLBAR_BROADCAST")
    var TOOLBAR_BROADCAST: String
)
