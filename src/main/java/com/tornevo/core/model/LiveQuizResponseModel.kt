/*
 * Holds a live quiz payload for Gson, mapping snake_case JSON keys onto mutable nullable fields
 * that default to null, an empty string or zero.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class LiveQuizResponseModel(
    @SerializedName("livequestion")
    var livequestion: LiveQuizQuestionModel? = null,
    @SerializedName("quiz_id")
    var quiz_id: String? = "",
    @SerializedName("status")
    var status: Long? = 0,
    @SerializedName("timestamp")
    var timestamp: Long? = 0,
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("total_question")
    var total_question: Long? = 0
)
