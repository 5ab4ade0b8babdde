/*
 * Groups a kind, an id and three nested objects, and unlike its neighbours carries no
 * @SerializedName keys.
 */
package com.tornevo.core.model

data class Item(
    val kind: String,
    val id: String,
    val snippet: Snippet,
    val contentDetails: ContentDetails,
    val statistics: Statistics,
)
