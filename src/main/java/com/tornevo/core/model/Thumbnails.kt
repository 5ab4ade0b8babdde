/*
 * Exposes only a default ThumbnailDetails entry, which carries one URL.
 */
package com.tornevo.core.model

data class Thumbnails(
    val default: ThumbnailDetails
)
