/*
 * Holds eighteen string values that Gson reads from JSON. Each property is bound by
 * @SerializedName to a key spelled exactly like the property name. Renaming a property in Kotlin
 * therefore keeps the JSON mapping, while editing an annotation string changes which key is read.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var, so callers can reassign values after parsing. As a data class, equals,
 * hashCode, toString and copy cover all eighteen fields.
 */
data class Social(
    @SerializedName("BOOKS_DYNAMIC_LINK_SHARING")
    var BOOKS_DYNAMIC_LINK_SHARING: String,
    @SerializedName("CALL_US_IN_HELP_FRAGMENT")
    var CALL_US_IN_HELP_FRAGMENT: String,
    @SerializedName("COURSE_DYNAMIC_LINK_SHARING")
    var COURSE_DYNAMIC_LINK_SHARING: String,
    @SerializedName("EMAIL_IN_HF")
    var EMAIL_IN_HF: String,
    @SerializedName("FACEBOOK_IN_HF")
    var FACEBOOK_IN_HF: String,
    @SerializedName("INSTAGRAM_IN_HF")
    var INSTAGRAM_IN_HF: String,
    @SerializedName("PHONE_IN_HF")
    var PHONE_IN_HF: String,
    @SerializedName("TELEGRAM_IN_HF")
    var TELEGRAM_IN_HF: String,
    @SerializedName("TELEGRAM_SUPPORT_IN_HELP_FRAGMENT")
    var TELEGRAM_SUPPORT_IN_HELP_FRAGMENT: String,
    @SerializedName("TESTS_DYNAMIC_LINK_SHARING")
    var TESTS_DYNAMIC_LINK_SHARING: String,
    @SerializedName("TWITTER_IN_HF")
    var TWITTER_IN_HF: String,
    @SerializedName("WEB_IN_HF")
    var WEB_IN_HF: String,
    @SerializedName("LINKEDIN_IN_HF")
    var LINKEDIN_IN_HF: String,
    @SerializedName("WHATSAPP_IN_HF")
    var WHATSAPP_IN_HF: String,
    @SerializedName("WHATSAPP_SUPPORT_IN_HELP_FRAGMENT")
    var WHATSAPP_SUPPORT_IN_HELP_FRAGMENT: String,
    @SerializedName("YOUTUBE_IN_HF")
    var YOUTUBE_IN_HF: String,
    @SerializedName("EBOOKS_DYNAMIC_LINK_SHARING")
    var EBOOKS_DYNAMIC_LINK_SHARING: String,
    @SerializedName("NON_PAID_CONTENT_SUBSCRIPTION")
    var NON_PAID_CONTENT_SUBSCRIPTION: String
)
