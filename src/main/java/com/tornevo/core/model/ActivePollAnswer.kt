/*
 * Gson model of a poll answer's option_0, option_1 and totalOptions values, each zero when absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class ActivePollAnswer(
    @SerializedName("option_0") val option_0: Int = 0,
    @SerializedName("option_1") val option_1: Int = 0,
    @SerializedName("totalOptions") val totalOptions: Int = 0
)
