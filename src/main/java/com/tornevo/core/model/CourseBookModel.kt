/*
 * Gson builds this class from one JSON object, with each annotation naming the key read into its
 * property. Every value, including prices, dates, colors and sizes, arrives as a string and is not
 * parsed or checked here.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing Serializable lets whole instances go through Java serialization, which works
 * because every property is a String and String is serializable. The three price fields are
 * separate strings, so no total is derived from them here.
 */
data class CourseBookModel(
    @SerializedName("app_category")
    val appCategory: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("colors")
    val colors: String,
    @SerializedName("datetime")
    val datetime: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("price_kicker")
    val priceKicker: String,
    @SerializedName("price_without_shipping")
    val priceWithoutShipping: String,
    @SerializedName("shipping_price")
    val shippingPrice: String,
    @SerializedName("sizes")
    val sizes: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("subcategory")
    val subcategory: String,
    @SerializedName("teacher_id")
    val teacherId: String,
    @SerializedName("title")
    val title: String
) : Serializable
