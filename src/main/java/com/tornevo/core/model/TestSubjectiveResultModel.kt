/*
 * Holds one subjective test result read from JSON, with each property bound to its JSON key
 * through Gson's SerializedName, so Kotlin names can change while the keys stay fixed.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a String, including marks, rank and total, so callers must parse numbers
 * before doing arithmetic. Sections are five flat name and marks pairs rather than a list. The
 * highestMarks key is camelCase, unlike the snake_case keys, and must match the JSON exactly. Gson
 * fills fields reflectively, so a missing key can leave a non-null String property null.
 */
data class TestSubjectiveResultModel(
    @SerializedName("attempt_datetime")
    var attemptDatetime: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("marks_obtained")
    var marksObtained: String,
    @SerializedName("response_pdf_link")
    var responsePdfLink: String,
    @SerializedName("solution_pdf_link")
    var solutionPdfLink: String,
    @SerializedName("solution_pdf_link_2")
    var solutionPdfLink2: String,
    @SerializedName("result_datetime")
    var resultDatetime: String,
    @SerializedName("result_pdf_link")
    var resultPdfLink: String,
    @SerializedName("result_status")
    var resultStatus: String,
    @SerializedName("section_1_marks")
    var section1Marks: String,
    @SerializedName("section_1_name")
    var section1Name: String,
    @SerializedName("section_2_marks")
    var section2Marks: String,
    @SerializedName("section_2_name")
    var section2Name: String,
    @SerializedName("section_3_marks")
    var section3Marks: String,
    @SerializedName("section_3_name")
    var section3Name: String,
    @SerializedName("section_4_marks")
    var section4Marks: String,
    @SerializedName("section_4_name")
    var section4Name: String,
    @SerializedName("section_5_marks")
    var section5Marks: String,
    @SerializedName("section_5_name")
    var section5Name: String,
    @SerializedName("test_id")
    var testId: String,
    @SerializedName("remark")
    var remark: String,
    @SerializedName("user_id")
    var userId: String,
    @SerializedName("highestMarks")
    var highestMarks: String,
    @SerializedName("rank")
    var rank: String,
    @SerializedName("total")
    var total: String
)
