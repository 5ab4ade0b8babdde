/*
 * Holds one Topper's result figures as Strings, each bound by Gson to the JSON key named in its
 * SerializedName annotation.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Counts, scores and times stay Strings, so callers must parse them before arithmetic or numeric
 * sorting.
 */
data class Topper(
    @SerializedName("accuracy")
    val accuracy: String,
    @SerializedName("correct")
    val correct: String,
    @SerializedName("score")
    val score: String,
    @SerializedName("time_taken")
    val timeTaken: String,
    @SerializedName("total_correct")
    val totalCorrect: String,
    @SerializedName("total_score")
    val totalScore: String,
    @SerializedName("total_time")
    val totalTime: String,
    @SerializedName("total_wrong")
    val totalWrong: String,
    @SerializedName("wrong")
    val wrong: String
)
