/*
 * Describes one livestream source as a path string paired with its quality label.
 */
package com.tornevo.core.model.liveVideoDetailsModel

data class LivestreamLink(
    val path: String,
    val quality: String
)
