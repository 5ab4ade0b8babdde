/*
 * Status block nested under "meta" in both instant-doubts replies: a message text and an integer
 * status.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class InstantDoubtsMeta(
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: Int
)
