/*
 * Gson maps a JSON block of score, accuracy, time and correct/wrong counts into read-only String
 * properties.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a val, so a parsed instance cannot be changed; the snake_case keys map to
 * camelCase names.
 */
data class Average(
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
