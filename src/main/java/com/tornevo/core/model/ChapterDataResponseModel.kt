/*
 * Pairs a nullable status and message with a non-null list of ChapterData.
 */
package com.tornevo.core.model

data class ChapterDataResponseModel(
    val status: Int?,
    val message: String?,
    val data : List<ChapterData>
)
