/*
 * Holds one e-book or course item parsed by Gson, with each property bound to its snake_case JSON
 * key through @SerializedName; Serializable lets instances go through Java serialization.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Prices, flags and validity are all non-null Strings, so callers must parse them before doing any
 * arithmetic or checks.
 */
data class CourseEBookModel(
    @SerializedName("app_category")
    val appCategory: String,
    @SerializedName("discount_price")
    val discountPrice: String,
    @SerializedName("free_status")
    val freeStatus: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("image")
    val image: String,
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
    @SerializedName("title")
    val title: String,
    @SerializedName("title_hi")
    val titleHi: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("validity")
    val validity: String
) : Serializable
