/*
 * Holds one test's OMR answer-sheet state, with each property mapped to a JSON key through Gson's
 * SerializedName and Expose, and Serializable so the whole object, attempt list included, can be
 * passed as one value. The secondary constructor turns a TestPdfModel into a fresh sheet: version
 * fixed at "2.0", completed false, blank time remaining, rank and show-solutions fields, and one
 * unattempted entry per question from getAttemptArray.
 */
package com.tornevo.core.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TestOmrModel(
    @SerializedName("id")
    @Expose
    var id: String,
    @SerializedName("version")
    @Expose
    var version: String,
    @SerializedName("title")
    @Expose
    var title: String,
    @SerializedName("test_series_id")
    @Expose
    var testSeriesId: String,
    @SerializedName("free_flag")
    @Expose
    var freeFlag: String,
    @SerializedName("time")
    @Expose
    var time: String,
    @SerializedName("questions")
    @Expose
    var questions: String,
    @SerializedName("marks")
    @Expose
    var marks: String,
    @SerializedName("save_flag")
    @Expose
    var saveFlag: String,
    @SerializedName("exam_theme")
    @Expose
    var examTheme: String,
    @SerializedName("completed")
    @Expose
    var completed: Boolean,
    @SerializedName("time_remaining")
    @Expose
    var timeRemaining: String,
    @SerializedName("pdf_url")
    @Expose
    var pdfUrl: String,
    @SerializedName("test_attempt")
    @Expose
    var testAttempt: List<TestOmrAttemptModel>,
    @SerializedName("rank")
    @Expose
    var rank: String,
    @SerializedName("show_solutions")
    @Expose
    var showSolutions: String
) : Serializable {

    /**
     * getAttemptArray sits in the companion because it is called inside the delegating
     * constructor's argument list, where no instance members exist yet.
     */
    companion object {
        // calculating the test_attempt based on number of questions
        private fun getAttemptArray(questionSize: Int): ArrayList<TestOmrAttemptModel> {
            val attemptModels: ArrayList<TestOmrAttemptModel> = ArrayList()
            var i = 0
            // Incrementing before use numbers entries from 1, so a questionSize of 3 gives "1",
            // "2", "3", and zero or a negative size gives an empty list.
            while (i < questionSize) {
                i++
                attemptModels.add(
                    TestOmrAttemptModel(
                        i.toString(),
                        "",
                        0,
                        TestOmrAttemptState.UNATTEMPTED
                    )
                )
            }
            return attemptModels
        }
    }

    /**
     * questions is parsed with toInt, so a non-numeric count throws NumberFormatException before
     * the object exists.
     */
    constructor(testPdfModel: TestPdfModel) :
            this(
                testPdfModel.id,
                "2.0",
                testPdfModel.title,
                testPdfModel.testSeriesId,
                testPdfModel.freeFlag,
                testPdfModel.time,
                testPdfModel.questions,
                testPdfModel.marks,
                testPdfModel.saveFlag,
                testPdfModel.examTheme,
                false,
                "",
                testPdfModel.pdfUrl,
                getAttemptArray(testPdfModel.questions.toInt()),
                "",
                ""
            )

}
