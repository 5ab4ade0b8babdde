/*
 * Wraps the top_gainers list of TopGainerX entries in one object.
 */
package com.tornevo.core.model

data class TopGainersData(
    val top_gainers: List<TopGainerX>
)
