/*
 * Holds one subjective test as Gson reads it from JSON. Each property is tied to its wire key
 * through SerializedName, so renaming a Kotlin property leaves parsing unchanged.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Time, questions, marks and the free and save flags arrive as strings that callers must parse
 * themselves, while remainingtime is read as an Int and the two is_ keys as Booleans.
 */
data class TestSubjectiveModel(
    @SerializedName("id")
    var id: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("test_series_id")
    var testSeriesId: String,
    @SerializedName("free_flag")
    var freeFlag: String,
    @SerializedName("time")
    var time: String,
    @SerializedName("questions")
    var questions: String,
    @SerializedName("marks")
    var marks: String,
    @SerializedName("pdf_url")
    var pdfUrl: String,
    @SerializedName("save_flag")
    var saveFlag: String,
    @SerializedName("date_time")
    var dateTime: String,
    @SerializedName("upcoming_date_time")
    var upcomingDateTime: String,
    @SerializedName("enddatetime")
    var endDateTime: String,
    @SerializedName("remainingtime")
    var remainingTime: Int,
    @SerializedName("solutions_video")
    var solutionsVideo: String,
    @SerializedName("solutions_pdf2")
    var solutionsPdf2: String,
    @SerializedName("solutions_pdf")
    var solutionsPdf: String,
    @SerializedName("is_completed")
    var completed: Boolean,
    @SerializedName("is_test_attempted")
    var isattenpted: Boolean
)
