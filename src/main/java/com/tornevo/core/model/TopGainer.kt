/*
 * Holds one security's quote values and identifiers, all as strings, with no serialization
 * annotations.
 */
package com.tornevo.core.model

data class TopGainer(
    val LTP: String,
    val change: String,
    val pChange: String,
    val scripCode: String,
    val securityID: String,
    val title: String
)
