/*
 * Holds the reply to a custom test request: the status, the message, and a Data object that
 * carries the section list and the question list.
 */
package com.tornevo.core.model.createTest

import com.google.gson.annotations.SerializedName
import com.tornevo.core.model.QuestionResponseModel
import com.tornevo.core.model.TestSectionServerModel

/**
 * The generated custom test: its sections and questions, in the same shapes as a normal test, so
 * the test screen can take them as they are.
 */
data class CTGenerateQuesResponseModel(
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: Int
) {
    /**
     * Gson fills these properties by reflection and skips Kotlin's null checks. The lists declared
     * non-null are therefore null when the reply omits "sections" or "questions".
     */
    data class Data(
        @SerializedName("sections")
        val sections: List<TestSectionServerModel>,
        @SerializedName("questions")
        val questionResponseModelList: List<QuestionResponseModel>
    )
}
