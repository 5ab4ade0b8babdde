/*
 * Pairs a media name with an integer size, with no serialization annotations.
 */
package com.tornevo.core.model

data class MediaModel(
    val name: String,
    val size: Int
)
