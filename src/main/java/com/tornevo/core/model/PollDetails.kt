/*
 * Carries one poll's state as parsed by Gson: three optional active-poll parts, marks, pin and
 * status values, plus a mutable parentKey.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class PollDetails(
    @SerializedName("active_poll")
    val active_poll: ActivePoll? = null,
    @SerializedName("active_poll_answer")
    val active_poll_answer: ActivePollAnswer? = null,
    @SerializedName("active_poll_v2")
    val active_poll_v2: ActivePollV2? = null,
    @SerializedName("negative_marks")
    val negative_marks: Int = 0,
    @SerializedName("pinstatus")
    val pinstatus: String = "0",
    @SerializedName("poll_status")
    val poll_status: Int = 0,
    @SerializedName("positive_marks")
    val positive_marks: Int = 1,
    var parentKey: String = ""
)
