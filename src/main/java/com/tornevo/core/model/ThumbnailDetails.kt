/*
 * Holds a single thumbnail URL string, nested inside Thumbnails as its default.
 */
package com.tornevo.core.model

data class ThumbnailDetails(
    val url: String
)
