/*
 * Holds one trending news item: title, link, publication date and description.
 */
package com.tornevo.core.model

data class TrendingNew(
    val description: String,
    val link: String,
    val pubDate: String,
    val title: String
)
