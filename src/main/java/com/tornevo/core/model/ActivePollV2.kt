/*
 * Pairs a poll's data with its configuration for Gson; either stays null when its JSON key is
 * absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class ActivePollV2(
    @SerializedName("active_poll_data")
    val active_poll_data: ActivePollData? = null,
    @SerializedName("poll_config")
    val poll_config: PollConfig? = null
)
