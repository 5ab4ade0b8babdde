/*
 * Wraps the single category string that Gson reads from the JSON key category.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class PDFNotesDynamicDataModel(
    @SerializedName("category")
    val category: String
)
