/*
 * Wraps a live video details reply: a Data payload, message text and integer status.
 */
package com.tornevo.core.model.liveVideoDetailsModel

data class LiveVideoDetailsResponseModel(
    val data: Data,
    val message: String,
    val status: Int
)
