/*
 * Carries quiz settings read from JSON, with each key mapped to a field of the same name. Every
 * value arrives as a String, including the display count, so callers must parse or compare it as
 * text. All fields are var, so a parsed instance can be changed in place after loading.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the fields by reflection, so a key missing from the JSON can leave a non-null String
 * holding null.
 */
data class Quiz(
    @SerializedName("MANDATORY_QUIZ_SELECTION")
    var MANDATORY_QUIZ_SELECTION: String,
    @SerializedName("QUIZ_MOVE_TO_NEXT_QUESTION_AUTOMATICALLY")
    var QUIZ_MOVE_TO_NEXT_QUESTION_AUTOMATICALLY: String,
    @SerializedName("QUIZ_POSITIVE_NEGATIVE_MARKS")
    var QUIZ_POSITIVE_NEGATIVE_MARKS: String,
    @SerializedName("QUIZ_RANK_ENABLED")
    var QUIZ_RANK_ENABLED: String,
    @SerializedName("QUIZ_SHOW_ACCURACY")
    var QUIZ_SHOW_ACCURACY: String,
    @SerializedName("QUIZ_SOLUTIONS_ENABLED")
    var QUIZ_SOLUTIONS_ENABLED: String,
    @SerializedName("QUIZ_TOP_SCORER")
    var QUIZ_TOP_SCORER: String,
    @SerializedName("SHOW_CLEAR_ATTEMPT")
    var SHOW_CLEAR_ATTEMPT: String,
    @SerializedName("SHOW_QUIZ_NAVIGATION")
    var SHOW_QUIZ_NAVIGATION: String,
    @SerializedName("SHOW_QUIZ_SKIP_BUTTON")
    var SHOW_QUIZ_SKIP_BUTTON: String,
    @SerializedName("QUIZ_READ_MORE_QUESTION")
    var QUIZ_READ_MORE_QUESTION: String,
    @SerializedName("SHOW_LATEST_TAB_IN_QUIZ")
    var SHOW_LATEST_TAB_IN_QUIZ: String,
    @SerializedName("QUIZ_LIST_DISPLAY_COUNT")
    var QUIZ_LIST_DISPLAY_COUNT: String
)
