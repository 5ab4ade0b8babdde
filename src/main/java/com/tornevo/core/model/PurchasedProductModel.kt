/*
 * Holds one purchased product record as Gson reads it from JSON, binding each @SerializedName key
 * to a String property with no conversion or checks.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * price, shipping_price and price_without_shipping arrive as separate strings, and nothing here
 * computes one from the others; colors and sizes are single strings, so any splitting is left to
 * callers; an absent key leaves its property null.
 */
data class PurchasedProductModel(

    @SerializedName("app_category")
    val appCategory: String,

    @SerializedName("category")
    val category: String,

    @SerializedName("colors")
    val colors: String,

    @SerializedName("datetime")
    val datetime: String,

    @SerializedName("demo_pdf")
    val demoPdf: String,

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

    @SerializedName("sortingparam")
    val sortingparam: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("subcategory")
    val subcategory: String,

    @SerializedName("teacher_id")
    val teacherId: String,

    @SerializedName("title")
    val title: String
)
