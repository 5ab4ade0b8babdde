/*
 * Carries an Int status, a Data payload and a message that may be null.
 */
package com.tornevo.core.model

data class YoutubeSubsciptionData(
    val status: Int,
    val data: Data,
    val message: String?
)
