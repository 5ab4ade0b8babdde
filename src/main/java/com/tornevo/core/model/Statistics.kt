/*
 * Carries view and subscriber counts as strings rather than numbers, with no key annotations.
 */
package com.tornevo.core.model

data class Statistics(
    val viewCount: String,
    val subscriberCount: String
)
