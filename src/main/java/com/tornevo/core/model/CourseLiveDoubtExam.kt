/*
 * Gson maps each snake_case JSON key of one exam entry onto a camelCase property through its
 * SerializedName annotation.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a String, even flags like enable and gif_display and the sortingparam value, so
 * callers must convert them themselves.
 */
data class CourseLiveDoubtExam(
    @SerializedName("app_category")
    val appCategory: String,
    @SerializedName("enable")
    val enable: String,
    @SerializedName("exam_category")
    val examCategory: String,
    @SerializedName("exam_logo")
    val examLogo: String,
    @SerializedName("exam_name")
    val examName: String,
    @SerializedName("gif_display")
    val gifDisplay: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("sortingparam")
    val sortingparam: String
)
