/*
 * Gson maps the JSON keys data, message and status onto this response's notes list and fields.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class PDFNotesDynamicResponseModel(
    @SerializedName("data")
    val `data`: List<PDFNotesDynamicDataModel>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
