/*
 * Holds one purchased PDF notes record as Gson reads it from JSON, mapping each @SerializedName
 * key to a String property with no parsing or checks.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these properties by reflection, so a key missing from the JSON leaves its property
 * null despite the non-null type; price and validity stay text for callers to parse.
 */
data class PurchasedPDFDynamicNotesModel(

    @SerializedName("app_category")
    val appCategory: String,

    @SerializedName("category")
    val category: String,

    @SerializedName("datetime")
    val datetime: String,

    @SerializedName("free_status")
    val freeStatus: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("pdf_link")
    val pdfLink: String,

    @SerializedName("price")
    val price: String,

    @SerializedName("price_kicker")
    val priceKicker: String,

    @SerializedName("save_flag")
    val saveFlag: String,

    @SerializedName("sortingparam")
    val sortingparam: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("title_hi")
    val titleHi: String,

    @SerializedName("validity")
    val validity: String
)
