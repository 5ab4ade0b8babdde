/*
 * Holds one subjective test attempt as a Gson-mapped record, built either directly from its JSON
 * fields or by copying a TestSubjectiveModel through the secondary constructor.
 */
package com.tornevo.core.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each property maps to the JSON key in its SerializedName; when Gson is built to skip fields
 * lacking Expose, the solution links, remaining time and date fields are left out of both reading
 * and writing, while the rest, including the attempted flag, are kept.
 */
data class TestSubjectiveAttemptModel(
    @Expose @SerializedName("id") var id: String,
    @Expose @SerializedName("version") var version: String,
    @Expose @SerializedName("title") var title: String,
    @Expose @SerializedName("test_series_id") var testSeriesId: String,
    @Expose @SerializedName("free_flag") var freeFlag: String,
    @Expose @SerializedName("time") var time: String,
    @Expose @SerializedName("questions") var questions: String,
    @Expose @SerializedName("marks") var marks: String,
    @Expose @SerializedName("save_flag") var saveFlag: String,
    @Expose @SerializedName("completed") var completed: Boolean,
    @Expose @SerializedName("pdf_url") var pdfUrl: String,
    @SerializedName("solutions_video") var solutionsVideo: String,
    @SerializedName("solutions_pdf2") var solutionsPdf2: String,
    @SerializedName("solutions_pdf") var solutionsPdf: String,
    @SerializedName("remainingtime") var remainingTime: Int,
    @SerializedName("date_time") var dateTime: String,
    @SerializedName("upcoming_date_time") var upcomingDateTime: String,
    @SerializedName("enddatetime") var endDateTime:String,
    @Expose @SerializedName("is_test_attempted") var isattempted:Boolean
) {
    /**
     * Copies the source model's values by position into the primary constructor and fixes version
     * at "2.0" instead of taking it from the source, so every copied attempt carries that version.
     */
    constructor(testSubjectiveModel: TestSubjectiveModel) : this(
        testSubjectiveModel.id,
        "2.0",
        testSubjectiveModel.title,
        testSubjectiveModel.testSeriesId,
        testSubjectiveModel.freeFlag,
        testSubjectiveModel.time,
        testSubjectiveModel.questions,
        testSubjectiveModel.marks,
        testSubjectiveModel.saveFlag,
        testSubjectiveModel.completed,
        testSubjectiveModel.pdfUrl,
        testSubjectiveModel.solutionsVideo,
        testSubjectiveModel.solutionsPdf2,
        testSubjectiveModel.solutionsPdf,
        testSubjectiveModel.remainingTime,
        testSubjectiveModel.time,
        testSubjectiveModel.upcomingDateTime,
        testSubjectiveModel.endDateTime,
        testSubjectiveModel.isattenpted
    )
}
