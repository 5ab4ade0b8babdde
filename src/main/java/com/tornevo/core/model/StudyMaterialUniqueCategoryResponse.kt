/*
 * Wraps a list of StudyMaterialUniqueCategoryData entries, each one category name, with a message
 * and integer status.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class StudyMaterialUniqueCategoryResponse (
    @SerializedName("data")
    val data : List<StudyMaterialUniqueCategoryData>,
    @SerializedName("message")
    val message : String,
    @SerializedName("status")
    val status : Int
)
