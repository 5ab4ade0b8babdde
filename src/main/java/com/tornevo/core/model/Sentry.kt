/*
 * Holds two on/off flags, a debug intent string and a url, which Gson reads from the snake_case
 * JSON keys given in SerializedName.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class Sentry(
    @SerializedName("debug_enabled")
    var debugEnabled: Boolean,
    @SerializedName("debug_intent")
    var debugIntent: String,
    @SerializedName("enabled")
    var enabled: Boolean,
    @SerializedName("url")
    var url: String
)
