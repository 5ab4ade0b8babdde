/*
 * Wraps the subject list reply, where Gson fills data, message and an integer status from the
 * same-named JSON keys.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestSeriesSubjectResponseModel(
    @SerializedName("data") val data: List<TestSeriesSubjectDataModel>,
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: Int,
)
