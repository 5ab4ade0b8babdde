/*
 * Holds the share reply's error code, message, invite link and link expiry.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys missing from the JSON stay null and need null checks.
 */
data class TelegramShare(
    @SerializedName("error_code") val errorCode: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("invite_link") val inviteLink: String? = null,
    @SerializedName("link_expiry") val linkExpiry: String? = null,
)
