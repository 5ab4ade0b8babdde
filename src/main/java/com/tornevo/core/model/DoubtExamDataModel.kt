package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * An exam a doubt can be filed under.
 */
data class DoubtExamDataModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("exam_name")
    val examName: String
) {
    // The name shown in the exam spinner, the same value as examName.
    val name: String
        get() = examName
}
