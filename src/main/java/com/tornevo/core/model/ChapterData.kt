/*
 * Holds one chapter's start time, end time and title, each nullable.
 */
package com.tornevo.core.model

data class ChapterData(
    val from_time: String?,
    val to_time: String?,
    val title: String?
)
