/*
 * Describes one PDF notes entry from JSON, with its prices, status flags, links, validity and
 * expiry kept as strings.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * The key bharat_emi_price fills installmentAmount. expiryDate is the only nullable property. Gson
 * does not enforce Kotlin nullability, so the other String properties can still be null when their
 * keys are missing.
 */
data class PDFNotesDynamicListDataModel(
    @SerializedName("free_status")
    val freeStatus: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("pdf_link")
    val pdfLink: String,
    @SerializedName("mrp")
    val mrp: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("purchased_status")
    val purchasedStatus: String,
    @SerializedName("save_flag")
    val saveFlag: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("bharat_emi_price")
    val installmentAmount: String,
    @SerializedName("demo_pdf")
    val demoPdf: String,
    @SerializedName("validity")
    val validity: String,
    @SerializedName("expiryDate")
    val expiryDate: String?
)
