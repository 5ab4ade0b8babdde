/*
 * Holds the sections of one series for building a custom test. Each section has an id, a title and
 * a question cap, all as nullable text.
 */
package com.tornevo.core.model.createTest

import com.google.gson.annotations.SerializedName

/**
 * The sections of the chosen test series, each with the most questions that may be drawn from it.
 */
data class CTSectionResponseModel(
    @SerializedName("data")
    val data: ArrayList<Data>,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: Int
) {
    /**
     * maxQuestions is text, so a limit check has to parse it first; null and non-numeric values
     * both need handling.
     */
    data class Data(
        @SerializedName("section_id")
        val sectionId: String?,
        @SerializedName("section_title")
        val sectionTitle: String?,
        @SerializedName("max_questions")
        val maxQuestions: String?
    )
}
