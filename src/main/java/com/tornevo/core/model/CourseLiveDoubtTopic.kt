/*
 * Describes one live-doubt topic as read from JSON, with every value kept as text, including
 * enable and sortingparam.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a missing JSON key can leave these non-null Strings null.
 */
data class CourseLiveDoubtTopic(
    @SerializedName("enable")
    val enable: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("sortingparam")
    val sortingparam: String,
    @SerializedName("topic_logo")
    val topicLogo: String,
    @SerializedName("topic_name")
    val topicName: String
)
