/*
 * Describes one test-series subject as Gson reads it, mapping snake_case JSON keys onto camelCase
 * properties.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestSeriesSubjectDataModel(
    @SerializedName("is_paid") val isPaid: String,
    @SerializedName("sortingparam") val sortingparam: String,
    @SerializedName("subject_logo") val subjectLogo: String,
    @SerializedName("subject_name") val subjectName: String,
    @SerializedName("subjectid") val subjectid: String,
)
