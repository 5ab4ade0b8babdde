/*
 * Holds five PriceQuantity entries; backticks let the properties be named 1 to 5.
 */
package com.tornevo.core.model

data class Sell(
    val `1`: PriceQuantity,
    val `2`: PriceQuantity,
    val `3`: PriceQuantity,
    val `4`: PriceQuantity,
    val `5`: PriceQuantity
)
