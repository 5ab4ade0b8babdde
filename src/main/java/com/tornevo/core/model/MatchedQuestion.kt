/*
 * Describes one matched question from JSON, mapping snake_case keys such as ocr_text and
 * question_id onto camelCase properties.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class MatchedQuestion(
    @SerializedName("chapter")
    val chapter: String,
    @SerializedName("ocr_text")
    val ocrText: String,
    @SerializedName("question_id")
    val questionId: String,
    @SerializedName("resource_type")
    val resourceType: String,
    @SerializedName("subject")
    val subject: String
)
