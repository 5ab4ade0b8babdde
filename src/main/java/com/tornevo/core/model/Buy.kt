/*
 * Five PriceQuantity slots which, lacking annotations, Gson matches to JSON keys 1 through 5.
 */
package com.tornevo.core.model

data class Buy(
    val `1`: PriceQuantity,
    val `2`: PriceQuantity,
    val `3`: PriceQuantity,
    val `4`: PriceQuantity,
    val `5`: PriceQuantity
)
