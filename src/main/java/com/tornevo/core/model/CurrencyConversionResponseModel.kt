/*
 * Holds a conversion reply as a map of string keys to doubles.
 */
package com.tornevo.core.model

data class CurrencyConversionResponseModel(
    val data : Map<String, Double>
)
