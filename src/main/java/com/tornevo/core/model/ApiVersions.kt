/*
 * Holds one version string per content feed or list, which Gson reads from a JSON object whose
 * keys are spelled exactly like the property names.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * The field: target puts each SerializedName on the backing field, which is where Gson reads it.
 * Gson fills fields by reflection, so the non-null String types do not reject a key that is
 * missing from the JSON. Being a data class, equals compares all sixteen strings, so two instances
 * differ if even one version changes.
 */
data class ApiVersions(
    @field:SerializedName("CLONINGAPP_API_VERSION")
    var CLONINGAPP_API_VERSION: String,
    @field:SerializedName("POPUP_API_VERSION")
    var POPUP_API_VERSION: String,
    @field:SerializedName("POSTS_API_VERSION")
    var POSTS_API_VERSION: String,
    @field:SerializedName("SLIDER_API_VERSION")
    var SLIDER_API_VERSION: String,
    @field:SerializedName("NORMAL_COURSE_LIST_API_VERSION")
    var NORMAL_COURSE_LIST_API_VERSION: String,
    @field:SerializedName("NORMAL_COURSE_CATEGORY_API_VERSION")
    var NORMAL_COURSE_CATEGORY_API_VERSION: String,
    @field:SerializedName("FOLDER_LEVEL_COURSE_LIST_API_VERSION")
    var FOLDER_LEVEL_COURSE_LIST_API_VERSION: String,
    @field:SerializedName("LIVE_TEST_SERIES_API_VERSION")
    var LIVE_TEST_SERIES_API_VERSION: String,
    @field:SerializedName("PAID_TEST_SERIES_API_VERSION")
    var PAID_TEST_SERIES_API_VERSION: String,
    @field:SerializedName("FREE_TEST_SERIES_API_VERSION")
    var FREE_TEST_SERIES_API_VERSION: String,
    @field:SerializedName("SOCIAL_LINK_URL_API_VERSION")
    var SOCIAL_LINK_URL_API_VERSION: String,
    @field:SerializedName("QUIZ_TEST_SERIES_API_VERSION")
    var QUIZ_TEST_SERIES_API_VERSION: String,
    @field:SerializedName("NOTES_CATEGORY_API_VERSION")
    var NOTES_CATEGORY_API_VERSION: String,
    @field:SerializedName("PDF_NOTES_CATEGORY_API_VERSION")
    var PDF_NOTES_CATEGORY_API_VERSION: String,
    @field:SerializedName("CURRENCY_API_VERSION")
    var CURRENCY_API_VERSION: String,
    @field:SerializedName("QUICKLINKS_API_VERSION")
    var QUICKLINKS_API_VERSION: String
)
