/*
 * Describes one help request row: who sent it, their email and phone, the issue text, the chosen
 * reason, a photo value, a flag and the response text.
 */
package com.tornevo.core.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserHelpDataModel(
    @Expose @SerializedName("datetime") val dateTime: String,
    @Expose @SerializedName("email") val email: String,
    @Expose @SerializedName("flag") val flag: String,
    @Expose @SerializedName("id") val id: String,
    @Expose @SerializedName("issue") val issue: String,
    @Expose @SerializedName("phone") val phone: String,
    @Expose @SerializedName("photo") val photo: String,
    @Expose @SerializedName("reason_select") val reasonSelect: String,
    @Expose @SerializedName("response") val response: String,
    @Expose @SerializedName("user_id") val userId: String,
    @Expose @SerializedName("username") val userName: String
)
