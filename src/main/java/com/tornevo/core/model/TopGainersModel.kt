/*
 * Holds a top_gainers list of TopGainer elements rather than TopGainerX.
 */
package com.tornevo.core.model

data class TopGainersModel(
    val top_gainers: List<TopGainer>
)
