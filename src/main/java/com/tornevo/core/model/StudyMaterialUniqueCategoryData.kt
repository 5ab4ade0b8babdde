/*
 * Holds a single category name read from the category key.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class StudyMaterialUniqueCategoryData (
    @SerializedName("category")
    val category : String
)
