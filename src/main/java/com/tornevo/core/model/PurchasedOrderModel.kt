/*
 * Flat record of one purchased order, joining buyer contact and delivery address, chosen product
 * options, and shipment tracking details.
 */
package com.tornevo.core.model

/**
 * Without SerializedName, the snake_case property names must match incoming keys exactly, and
 * every field is a non-null String.
 */
data class PurchasedOrderModel(
    val address: String,
    val care_of: String,
    val city: String,
    val color: String,
    val datetime: String,
    val email: String,
    val id: String,
    val landmark: String,
    val order_status: String,
    val phone: String,
    val phone_number_2: String,
    val pincode: String,
    val post_office: String,
    val product_id: String,
    val purchase_id: String,
    val quantity: String,
    val shiprocketorder_id: String,
    val size: String,
    val state: String,
    val status: String,
    val tracking_id: String,
    val tracking_link: String,
    val user_id: String
)
