/*
 * Holds one index entry whose property names double as the JSON keys, with every value, numeric
 * ones included, kept as text.
 */
package com.tornevo.core.model

data class SensexNiftyResponseModelItem(
    val percent: String,
    val title: String,
    val today_value: String,
    val value: String
)
