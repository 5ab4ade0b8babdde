/*
 * Holds a flat set of test-related settings read from JSON by Gson, one String property per key.
 * Each property carries a SerializedName that repeats its own name, so the JSON key stays fixed
 * even if a Kotlin property is renamed. Every value is a String, including the ones named like
 * switches (ENABLE_, SHOW_, HIDE_) or positions, so any code that reads them has to compare or
 * parse the text itself. No methods or shared state are declared beyond what a Kotlin data class
 * generates, and parsing needs no call order.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * The data class builds equals, hashCode, toString, copy and component1 to componentN over all
 * properties in declaration order, so inserting a property in the middle shifts every later
 * componentN and breaks positional destructuring or positional constructor calls. The properties
 * are var, so values can be changed in place after parsing, and that also changes hashCode. The
 * keys TEST_TITLE, TEST_PDF, TEST_SUBJECTIVE and TEST_TELEGRAM each appear as a _POSITION and
 * _TITLE pair, so adding a fifth entry of that kind needs both keys.
 */
data class Test(
    @SerializedName("APP_DETAILS_IN_RESULT")
    var APP_DETAILS_IN_RESULT: String,
    @SerializedName("COMBINED_IN_RESULT")
    var COMBINED_IN_RESULT: String,
    @SerializedName("ENABLE_MY_TEST_SERIES")
    var ENABLE_MY_TEST_SERIES: String,
    @SerializedName("PHOTO_IN_TOP_SCORERS")
    var PHOTO_IN_TOP_SCORERS: String,
    @SerializedName("PREVIOUS_YEAR_IN_TEST_SERIES")
    var PREVIOUS_YEAR_IN_TEST_SERIES: String,
    @SerializedName("SHOW_TEST_RESULT_SHARE")
    var SHOW_TEST_RESULT_SHARE: String,
    @SerializedName("TELEGRAM_IN_TEST_SERIES")
    var TELEGRAM_IN_TEST_SERIES: String,
    @SerializedName("TELEGRAM_IN_TEST_TITLE")
    var TELEGRAM_IN_TEST_TITLE: String,
    @SerializedName("TEST_READ_MORE_QUESTION")
    var TEST_READ_MORE_QUESTION: String,
    @SerializedName("TEST_TERMS_DIALOG")
    var TEST_TERMS_DIALOG: String,
    @SerializedName("TOP_SCORERS_ENABLED")
    var TOP_SCORERS_ENABLED: String,
    @SerializedName("GENERATE_SECTION_RESULT")
    var GENERATE_SECTION_RESULT: String,
    @SerializedName("PREVIOUS_YEAR_TAB_TITLE")
    var PREVIOUS_YEAR_TAB_TITLE: String,
    @SerializedName("MATHS_VIEW_ENABLED")
    var MATHS_VIEW_ENABLED: String,
    @SerializedName("WEBVIEW_WIDE_VIEWPORT")
    var WEBVIEW_WIDE_VIEWPORT: String,
    @SerializedName("SHOW_REPORT_IN_FULL_SOLUTION")
    var SHOW_REPORT_IN_FULL_SOLUTION: String,
    @SerializedName("APLHABETIC_TEST_OPTIONS")
    var APLHABETIC_TEST_OPTIONS: String,
    @SerializedName("HIDE_TEST_DURATION")
    var HIDE_TEST_DURATION: String,
    @SerializedName("SHOW_TEST_SERIES_PRICE")
    var SHOW_TEST_SERIES_PRICE: String,
    @SerializedName("HIDE_TEST_BUTTONS_ON_LOCK")
    var HIDE_TEST_BUTTONS_ON_LOCK: String,
    @SerializedName("TEST_SERIES_VIEW_DEMO")
    var TEST_SERIES_VIEW_DEMO: String,
    @SerializedName("SHOW_EXTRA_SUMMARY")
    var SHOW_EXTRA_SUMMARY: String,
    @SerializedName("SHOW_TEST_LANGUAGE_SELECTOR")
    var SHOW_TEST_LANGUAGE_SELECTOR: String,
    @SerializedName("SHOW_SUBMIT_IN_BOTTOM")
    var SHOW_SUBMIT_IN_BOTTOM: String,
    @SerializedName("TEST_TITLE_POSITION")
    var TEST_TITLE_POSITION : String,
    @SerializedName("TEST_PDF_POSITION")
    var TEST_PDF_POSITION : String,
    @SerializedName("TEST_SUBJECTIVE_POSITION")
    var TEST_SUBJECTIVE_POSITION : String,
    @SerializedName("TEST_TELEGRAM_POSITION")
    var TEST_TELEGRAM_POSITION : String,
    @SerializedName("TEST_TITLE_TITLE")
    var TEST_TITLE_TITLE : String,
    @SerializedName("TEST_PDF_TITLE")
    var TEST_PDF_TITLE : String,
    @SerializedName("TEST_SUBJECTIVE_TITLE")
    var TEST_SUBJECTIVE_TITLE : String,
    @SerializedName("TEST_TELEGRAM_TITLE")
    var TEST_TELEGRAM_TITLE : String,
    @SerializedName("SHOW_UNCATEGORIZED_SUBJECT")
    var SHOW_UNCATEGORIZED_SUBJECT : String,
    @SerializedName("HIDE_TEST_SUBJECTIVE_RESULT_DATE")
    var HIDE_TEST_SUBJECTIVE_RESULT_DATE: String,
    @SerializedName("SHOW_TEST_EXIT_POPUP")
    var SHOW_TEST_EXIT_POPUP: String,
    @SerializedName("SHOW_EXPIRY_IN_TEST_SERIES")
    var SHOW_EXPIRY_IN_TEST_SERIES: String,
    @SerializedName("SHOW_SOLUTIONS_ON_SUBJECTIVE_TEST")
    var SHOW_SOLUTIONS_ON_SUBJECTIVE_TEST: String,
    @SerializedName("ENABLE_NEW_UI_TOP_SCORER")
    var ENABLE_NEW_UI_TOP_SCORER: String,
    @SerializedName("ENABLE_TEST_PASS_NAV_FLOW")
    var ENABLE_TEST_PASS_NAV_FLOW: String,
    @SerializedName("TEST_RESULT_NEW_UPDATED_UI")
    var TEST_RESULT_NEW_UPDATED_UI: String,
    @SerializedName("TEST_QUESTION_JSON_RETRY")
    var TEST_QUESTION_JSON_RETRY: String,
    @SerializedName("NEW_TEST_TITLE_UI")
    var NEW_TEST_TITLE_UI: String,
    @SerializedName("CUSTOM_FONT_IN_TEST_SERIES")
    var CUSTOM_FONT_IN_TEST_SERIES: String,
    @SerializedName("ZOOM_SUPPORT_IN_WEBVIEW")
    var ZOOM_SUPPORT_IN_WEBVIEW: String,
    @SerializedName("REMOVE_TEST_RESUME_BUTTON")
    var REMOVE_TEST_RESUME_BUTTON: String,
    @SerializedName("TEST_RESULT_COMBINED_QUESTIONS")
    var TEST_RESULT_COMBINED_QUESTIONS: String,
    @SerializedName("COMPULSORY_REPORT_INFO")
    var COMPULSORY_REPORT_INFO: String,
    @SerializedName("ENABLE_MINUTE_TIMER_IN_GATE_UI")
    var ENABLE_MINUTE_TIMER_IN_GATE_UI: String,
    @SerializedName("ENABLE_SEARCH_IN_TEST_LIST")
    var ENABLE_SEARCH_IN_TEST_LIST: String,
    @SerializedName("ENABLE_CREATE_TEST")
    var ENABLE_CREATE_TEST: String,
    @SerializedName("ENABLE_QUES_SEARCH_IN_TEST_RESULT")
    var ENABLE_QUES_SEARCH_IN_TEST_RESULT: String
)
