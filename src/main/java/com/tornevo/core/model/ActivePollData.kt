/*
 * Carries one poll's data for Gson, with each JSON key mapped by @SerializedName to the property
 * of the same name.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and keys missing from
 * the JSON stay zero, empty or blank.
 */
data class ActivePollData(
    @SerializedName("answer")
    val answer: List<Int> = emptyList(),
    @SerializedName("created_at")
    val created_at: Long = 0,
    @SerializedName("option_0")
    val option_0: Int = 0,
    @SerializedName("option_1")
    val option_1: Int = 0,
    @SerializedName("options")
    val options: List<String> = emptyList(),
    @SerializedName("poll_duration")
    val poll_duration: Int = 0,
    @SerializedName("question")
    val question: String = "",
    @SerializedName("tabBrowserID")
    val tabBrowserID: Long = 0,
    @SerializedName("totalOptions")
    val totalOptions: Int = 0,
    @SerializedName("type")
    val type: String = ""
)
