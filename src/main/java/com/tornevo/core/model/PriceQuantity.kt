/*
 * Holds a price and a quantity, both as strings.
 */
package com.tornevo.core.model

data class PriceQuantity(
    val price: String,
    val quantity: String
) {
    /**
     * Output is labelled X1, not PriceQuantity.
     */
    override fun toString(): String {
        return "X1(price=$price, quantity=$quantity)"
    }
}
