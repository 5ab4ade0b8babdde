/*
 * Gson fills each field from its snake_case JSON key: matched questions, OCR text, question id and
 * question image.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class InstantDoubtsData(
    @SerializedName("matched_questions") val matchedQuestions: List<MatchedQuestion>,
    @SerializedName("ocr_text") val ocrText: String,
    @SerializedName("question_id") val questionId: String,
    @SerializedName("question_image") val questionImage: String
)
