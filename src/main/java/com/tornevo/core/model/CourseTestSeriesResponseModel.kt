package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * The backticks on data are harmless in Kotlin. Gson can leave data null when the key is absent,
 * even though the type is non-null.
 */
data class CourseTestSeriesResponseModel(
    @SerializedName("data") val `data`: List<CourseTestSeriesDataModel>,
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: Int
) {

    // The message is quoted, unlike the generated data class format
    override fun toString(): String =
        "CourseTestSeriesResponseModel(data=$data, message='$message', status=$status)"
}
