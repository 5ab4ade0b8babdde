/*
 * Carries authentication and signup settings that Gson maps from JSON, one String property per
 * key.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class Authentication(
    @SerializedName("ADVANCE_PASSWORD_VALIDATION")
    var ADVANCE_PASSWORD_VALIDATION: String,
    @SerializedName("DISTRICT_FIELD_IN_OTP_SIGNUP")
    var DISTRICT_FIELD_IN_OTP_SIGNUP: String,
    @SerializedName("DISTRICT_FIELD_IN_SIGNUP")
    var DISTRICT_FIELD_IN_SIGNUP: String,
    @SerializedName("OTP_LOGIN")
    var OTP_LOGIN: String,
    @SerializedName("OTP_SIGNUP")
    var OTP_SIGNUP: String,
    @SerializedName("STATE_FIELD_IN_SIGNUP")
    var STATE_FIELD_IN_SIGNUP: String,
    @SerializedName("REGISTER_BUTTON_ON_SIGN_IN")
    var REGISTER_BUTTON_ON_SIGN_IN: String,
    @SerializedName("NO_OPENING_ACTIVITY")
    var NO_OPENING_ACTIVITY: String
)
