/*
 * Groups a test's analysis as parsed by Gson: comparison, mark distribution, rank predictor
 * entries, title and totals.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Highest marks, total marks and attempts arrive as strings, so numeric use needs parsing first.
 */
data class TestAnalysisModel(
    @SerializedName("compare") val compare: Compare,
    @SerializedName("highestMarks") val highestMarks: String,
    @SerializedName("marksDistData") val marksDistData: MarksDistData,
    @SerializedName("rankPredictor") val rankPredictor: List<RankPredictor>,
    @SerializedName("title") val title: String,
    @SerializedName("totalAttempts") val totalAttempts: String,
    @SerializedName("totalMarks") val totalMarks: String
)
