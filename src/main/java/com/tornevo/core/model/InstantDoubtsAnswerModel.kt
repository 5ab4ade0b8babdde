/*
 * Holds one answer record parsed by Gson, which maps snake_case JSON keys to camelCase properties;
 * the key class becomes classX because class is a Kotlin keyword.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing Serializable lets instances go through Java serialization; isAnswered and
 * isTextAnswered are Ints, not Booleans, so they are compared as numbers.
 */
data class InstantDoubtsAnswerModel(
    @SerializedName("answer_id") val answerId: Int,
    @SerializedName("answer_video") val answerVideo: String,
    @SerializedName("chapter") val chapter: String,
    @SerializedName("class") val classX: String,
    @SerializedName("is_answered") val isAnswered: Int,
    @SerializedName("is_text_answered") val isTextAnswered: Int,
    @SerializedName("ocr_text") val ocrText: String,
    @SerializedName("question_id") val questionId: String,
    @SerializedName("subject") val subject: String,
    @SerializedName("text_solution") val textSolution: String,
    @SerializedName("video_language") val videoLanguage: String,
    @SerializedName("video_url_prefix") val videoUrlPrefix: String,
    @SerializedName("view_id") val viewId: String
) : Serializable
