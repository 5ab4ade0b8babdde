/*
 * Maps a request payload field by field with Gson; build, cookie, files, flags, debug,
 * error-reporting and URL sections are nested types, and the rest stay plain strings.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null var, yet Gson does not enforce Kotlin nullability, so a missing key
 * can leave a field null at runtime.
 */
data class Request(
    @SerializedName("build")
    var build: Build,
    @SerializedName("cookie")
    var cookie: Cookie,
    @SerializedName("cookie_domain")
    var cookieDomain: String,
    @SerializedName("country")
    var country: String,
    @SerializedName("currency")
    var currency: String,
    @SerializedName("expires")
    var expires: String,
    @SerializedName("files")
    var files: Files,
    @SerializedName("flags")
    var flags: Flags,
    @SerializedName("gc_debug")
    var gcDebug: GcDebug,
    @SerializedName("lang")
    var lang: String,
    @SerializedName("referrer")
    var referrer: String,
    @SerializedName("sentry")
    var sentry: Sentry,
    @SerializedName("session")
    var session: String,
    @SerializedName("signature")
    var signature: String,
    @SerializedName("timestamp")
    var timestamp: String,
    @SerializedName("urls")
    var urls: Urls
)
