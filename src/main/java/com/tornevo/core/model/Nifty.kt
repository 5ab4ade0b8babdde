/*
 * Immutable record of four strings: title, percent, today_value and value.
 */
package com.tornevo.core.model

data class Nifty(
    val percent: String,
    val title: String,
    val today_value: String,
    val value: String
)
