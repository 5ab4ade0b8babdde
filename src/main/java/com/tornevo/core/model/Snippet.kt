package com.tornevo.core.model

/**
 * A channel's snippet. Carries no SerializedName annotations, so each property name must match its
 * JSON key exactly.
 */
data class Snippet(
    val title: String,
    val customUrl: String,
    val thumbnails: Thumbnails
)
