/*
 * Mutable Gson model of a question with five text options, each paired with an option image field,
 * plus the question's text, image, answer, id, status and timestamp.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and Gson starts
 * from empty strings and zeros for absent keys, while an explicit JSON null still stores null.
 */
data class LiveQuizQuestionModel(
    @SerializedName("answer") var answer: String? = "",
    @SerializedName("id") var id: String? = "",
    @SerializedName("option_1") var option_1: String? = "",
    @SerializedName("option_2") var option_2: String? = "",
    @SerializedName("option_3") var option_3: String? = "",
    @SerializedName("option_4") var option_4: String? = "",
    @SerializedName("option_5") var option_5: String? = "",
    @SerializedName("option_image_1") var option_image_1: String? = "",
    @SerializedName("option_image_2") var option_image_2: String? = "",
    @SerializedName("option_image_3") var option_image_3: String? = "",
    @SerializedName("option_image_4") var option_image_4: String? = "",
    @SerializedName("option_image_5") var option_image_5: String? = "",
    @SerializedName("question") var question: String? = "",
    @SerializedName("question_image") var question_image: String? = "",
    @SerializedName("status") var status: Long? = 0L,
    @SerializedName("timestamp") var timestamp: Long? = 0L
)
