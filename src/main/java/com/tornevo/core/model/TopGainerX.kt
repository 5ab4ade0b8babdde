/*
 * Holds one TopGainerX entry's seven fields, each typed as a String.
 */
package com.tornevo.core.model

data class TopGainerX(
    val LTP: String,
    val change: String,
    val pChange: String,
    val scripCode: String,
    val securityID: String,
    val title: String,
    val ticker_id: String
)
