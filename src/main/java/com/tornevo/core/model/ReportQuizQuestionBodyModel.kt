/*
 * Collects the details of a reported quiz question into one body that Gson writes under snake_case
 * keys.
 */
package com.tornevo.core.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is private, so other Kotlin code cannot read the values back; Gson reads the
 * fields reflectively under their annotated names.
 */
data class ReportQuizQuestionBodyModel(
    @Expose
    @SerializedName("user_id")
    private var userId: String,
    @Expose
    @SerializedName("question_id")
    private val questionId: String,
    @Expose
    @SerializedName("quiz_id")
    private val quizId: String,
    @Expose
    @SerializedName("issue")
    private val issue: String,
    @Expose
    @SerializedName("comment")
    private val comment: String,
    @Expose
    @SerializedName("client_api_url")
    private val clientApiUrl: String
)
