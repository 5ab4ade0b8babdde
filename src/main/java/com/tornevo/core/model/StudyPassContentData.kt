/*
 * Holds two integer counts: one of courses, one of test series.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class StudyPassContentData(
    @SerializedName("totalCourses")
    val totalCourses: Int,
    @SerializedName("totalTestSeries")
    val totalTestSeries: Int
)
