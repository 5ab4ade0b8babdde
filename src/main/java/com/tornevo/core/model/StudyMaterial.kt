/*
 * Holds study-material display settings read from JSON through Gson, with each key mapped verbatim
 * by its SerializedName annotation to a String property. Every value, including those named as
 * positions or layout choices, stays as text, so any code that compares or orders them must parse
 * it first.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection rather than through this constructor, so a key missing
 * from the JSON can leave a property null even though Kotlin declares it non-null. As a data class
 * with var properties, its equality and hashCode cover all twenty-one fields and change if any one
 * is reassigned.
 */
data class StudyMaterial(

    @SerializedName("EBOOKS_IN_STUDY_MATERIAL")
    var EBOOKS_IN_STUDY_MATERIAL: String,

    @SerializedName("EBOOKS_IN_STUDY_MATERIAL_NAME")
    var EBOOKS_IN_STUDY_MATERIAL_NAME: String,

    @SerializedName("EXTRA_FIELDS_IN_BOOK_ORDER")
    var EXTRA_FIELDS_IN_BOOK_ORDER: String,

    @SerializedName("GRID_LAYOUT_IN_STORE")
    var GRID_LAYOUT_IN_STORE: String,

    @SerializedName("NOTES_IN_STUDY_MATERIAL")
    var NOTES_IN_STUDY_MATERIAL: String,

    @SerializedName("NOTES_IN_STUDY_MATERIAL_NAME")
    var NOTES_IN_STUDY_MATERIAL_NAME: String,

    @SerializedName("STORE_IN_STUDY_MATERIAL")
    var STORE_IN_STUDY_MATERIAL: String,

    @SerializedName("STORE_IN_STUDY_MATERIAL_NAME")
    var STORE_IN_STUDY_MATERIAL_NAME: String,

    @SerializedName("STUDY_MATERIAL_SYLLABUS")
    var STUDY_MATERIAL_SYLLABUS: String,

    @SerializedName("STUDY_MATERIAL_SYLLABUS_NAME")
    var STUDY_MATERIAL_SYLLABUS_NAME: String,

    @SerializedName("WEB_STORE_IN_STUDY_MATERIAL")
    var WEB_STORE_IN_STUDY_MATERIAL: String,

    @SerializedName("WEB_STORE_IN_STUDY_MATERIAL_NAME")
    var WEB_STORE_IN_STUDY_MATERIAL_NAME: String,

    @SerializedName("PDF_IN_STUDY_MATERIAL")
    var PDF_IN_STUDY_MATERIAL: String,

    @SerializedName("WEB_STORE_IN_STUDY_MATERIAL_POSITION")
    var WEB_STORE_IN_STUDY_MATERIAL_POSITION: String,

    @SerializedName("STORE_IN_STUDY_MATERIAL_POSITION")
    var STORE_IN_STUDY_MATERIAL_POSITION: String,

    @SerializedName("NOTES_IN_STUDY_MATERIAL_POSITION")
    var NOTES_IN_STUDY_MATERIAL_POSITION: String,

    @SerializedName("EBOOKS_IN_STUDY_MATERIAL_POSITION")
    var EBOOKS_IN_STUDY_MATERIAL_POSITION: String,

    @SerializedName("STUDY_MATERIAL_SYLLABUS_POSITION")
    var STUDY_MATERIAL_SYLLABUS_POSITION: String,

    @SerializedName("GRID_LAYOUT_IN_EXTERNAL_BOOKS")
    var GRID_LAYOUT_IN_EXTERNAL_BOOKS: String,

    @SerializedName("STUDY_MATERIAL_SEARCH")
    var STUDY_MATERIAL_SEARCH: String,

    @SerializedName("SHOW_EXPIRY_IN_STUDY_MATERIAL")
    var SHOW_EXPIRY_IN_STUDY_MATERIAL: String
)
