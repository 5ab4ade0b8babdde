/*
 * Holds job-alert settings read from JSON through Gson. For each of four sections (admit card,
 * result, vacancy and syllabus) it holds a show flag, a position and a title, plus one reverse-tab
 * flag.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Every value is declared String, including the show flags and positions, so they arrive as text
 * and must be parsed before use as numbers or booleans. Each property is a var, and its JSON key
 * matches the property name exactly.
 */
data class JobAlerts(
    @SerializedName("SHOW_JOB_ALERT_ADMIT_CARD")
    var SHOW_JOB_ALERT_ADMIT_CARD: String,
    @SerializedName("SHOW_JOB_ALERT_RESULT")
    var SHOW_JOB_ALERT_RESULT: String,
    @SerializedName("SHOW_JOB_ALERT_VACANCY")
    var SHOW_JOB_ALERT_VACANCY: String,
    @SerializedName("SHOW_JOB_ALERT_SYLLABUS")
    var SHOW_JOB_ALERT_SYLLABUS: String,
    @SerializedName("JOB_ALERT_REVERSE_TAB")
    var JOB_ALERT_REVERSE_TAB: String,
    @SerializedName("JOB_ALERT_ADMIT_CARD_POSITION")
    var JOB_ALERT_ADMIT_CARD_POSITION: String,
    @SerializedName("JOB_ALERT_RESULT_POSITION")
    var JOB_ALERT_RESULT_POSITION: String,
    @SerializedName("JOB_ALERT_VACANCY_POSITION")
    var JOB_ALERT_VACANCY_POSITION: String,
    @SerializedName("JOB_ALERT_SYLLABUS_POSITION")
    var JOB_ALERT_SYLLABUS_POSITION: String,
    @SerializedName("JOB_ALERT_VACANCY_TITLE")
    var JOB_ALERT_VACANCY_TITLE: String,
    @SerializedName("JOB_ALERT_RESULT_TITLE")
    var JOB_ALERT_RESULT_TITLE: String,
    @SerializedName("JOB_ALERT_ADMIT_CARD_TITLE")
    var JOB_ALERT_ADMIT_CARD_TITLE: String,
    @SerializedName("JOB_ALERT_SYLLABUS_TITLE")
    var JOB_ALERT_SYLLABUS_TITLE: String
)
