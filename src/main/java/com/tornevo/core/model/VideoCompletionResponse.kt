/*
 * Carries a status code, a message and a data map from string keys to integers.
 */
package com.tornevo.core.model

data class VideoCompletionResponse(
    val status: Int,
    val message: String,
    val data: Map<String, Int>
)
