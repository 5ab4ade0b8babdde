/*
 * Holds one filtered row's title, percent, value and today_value, all as Strings.
 */
package com.tornevo.core.model

data class Filtered(
    val percent: String,
    val title: String,
    val today_value: String,
    val value: String
)
