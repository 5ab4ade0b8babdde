/*
 * Holds the result of creating an order for a cart, with amounts as Int and identifiers as String.
 */
package com.tornevo.core.model

data class CreateOrderForCartResponseModel(
    val amount: Int,
    val cart_id: String,
    val currency: String,
    val order_id: String,
    val status: Int,
    val transferAmount: Int,
    val transferAmount2: Int,
    val transferAmount3: Int,
    val withoutpricekickeramount: Int
)
