/*
 * Gson model of a poll, with each property bound to the JSON key named in its SerializedName.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-arg constructor exists and missing keys keep these
 * defaults.
 */
data class ActivePoll(
    @SerializedName("answer") val answer: List<Long> = emptyList(),
    @SerializedName("option_0") val option_0: Int = 0,
    @SerializedName("option_1") val option_1: Int = 0,
    @SerializedName("options") val options: List<String> = emptyList(),
    @SerializedName("poll_duration") val poll_duration: Int = 0,
    @SerializedName("question") val question: String = "",
    @SerializedName("tabBrowserID") val tabBrowserID: Long = 0,
    @SerializedName("totalOptions") val totalOptions: Int = 0,
    @SerializedName("type") val type: String = ""
)
