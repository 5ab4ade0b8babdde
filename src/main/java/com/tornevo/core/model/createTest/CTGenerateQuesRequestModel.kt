package com.tornevo.core.model.createTest

import com.google.gson.annotations.SerializedName

/**
 * Asks for a custom test: how many questions to draw from each chosen section.
 */
data class CTGenerateQuesRequestModel(
    @SerializedName("sections")
    val sections: List<TestSection>
) {
    /**
     * questionCount is the number typed for the section, as text.
     */
    data class TestSection(
        @SerializedName("question_count")
        val questionCount: String,
        @SerializedName("section_id")
        val sectionId: String
    )
}
