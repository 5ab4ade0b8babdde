/*
 * Wraps one uploads string, which Gson maps by its property name.
 */
package com.tornevo.core.model

data class RelatedPlaylists(
    val uploads: String
)
