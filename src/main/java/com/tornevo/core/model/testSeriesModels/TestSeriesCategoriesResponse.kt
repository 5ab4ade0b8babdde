/*
 * Models a test series categories reply whose data list holds one entry per exam; for Gson,
 * SerializedName maps each snake_case JSON key onto a camelCase field.
 */
package com.tornevo.core.model.testSeriesModels

import com.google.gson.annotations.SerializedName

data class TestSeriesCategoriesResponse(
    val data: List<TestSeriesCategoriesData>,
    val message: String,
    val status: Int
) {
    /**
     * Every field, including the test series total, is typed as a String.
     */
    data class TestSeriesCategoriesData(
        @SerializedName("exam_category")
        val examCategory: String,
        @SerializedName("exam_id")
        val examId: String,
        @SerializedName("exam_logo")
        val examLogo: String,
        @SerializedName("exam_name")
        val examName: String,
        @SerializedName("total_testseries")
        val totalTestSeries: String
    )
}
