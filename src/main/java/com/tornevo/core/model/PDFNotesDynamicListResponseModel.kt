/*
 * Models a response holding a list of PDF notes entries, a message and an integer status.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class PDFNotesDynamicListResponseModel(
    @SerializedName("data")
    val data: List<PDFNotesDynamicListDataModel>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
