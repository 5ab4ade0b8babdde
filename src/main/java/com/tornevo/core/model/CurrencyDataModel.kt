/*
 * Wraps the currency entry list nested under a currencies reply's data.
 */
package com.tornevo.core.model

data class CurrencyDataModel(
    val currency : List<CurrencyModel>
)
