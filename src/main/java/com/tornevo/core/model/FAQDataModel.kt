/*
 * Maps one FAQ entry from JSON through Gson, binding each property to the key named in its
 * SerializedName annotation.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Gson can leave these non-null String properties null when a key is missing.
 */
data class FAQDataModel(
    @SerializedName("answer")
    val answer: String,
    @SerializedName("course_id")
    val courseId: String,
    @SerializedName("datetime")
    val datetime: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("question")
    val question: String,
    @SerializedName("sortingparam")
    val sortingparam: String
)
