/*
 * Wraps one StudyPassContentData object under the data key, with a message and integer status.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class StudyPassContentResponse(
    @SerializedName("data")
    val `data`: StudyPassContentData,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
