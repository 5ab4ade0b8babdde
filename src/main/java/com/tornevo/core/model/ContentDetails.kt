/*
 * Wraps a single RelatedPlaylists value, held read-only as a val.
 */
package com.tornevo.core.model

data class ContentDetails(
    val relatedPlaylists: RelatedPlaylists
)
