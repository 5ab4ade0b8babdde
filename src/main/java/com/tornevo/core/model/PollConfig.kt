/*
 * Holds poll settings parsed from JSON by Gson, with each property bound to the key of the same
 * name and given a default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, and keys absent from
 * the JSON keep these values, such as 5000 for update_vote_duration.
 */
data class PollConfig(
    @SerializedName("count_poll")
    val count_poll: Int = 0,

    @SerializedName("enable_leaderboard")
    val enable_leaderboard: Boolean = false,

    @SerializedName("enable_private_poll")
    val enable_private_poll: Boolean = true,

    @SerializedName("negative_marks")
    val negative_marks: Int = 0,

    @SerializedName("poll_status")
    val poll_status: Int = 1,

    @SerializedName("positive_marks")
    val positive_marks: Int = 1,

    @SerializedName("start_polling")
    val start_polling: Int = 0,

    @SerializedName("update_vote_duration")
    val update_vote_duration: Long = 5000
)
