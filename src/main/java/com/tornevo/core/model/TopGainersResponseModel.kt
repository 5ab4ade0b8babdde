/*
 * Pairs TopGainersData with a message string and a boolean status.
 */
package com.tornevo.core.model

data class TopGainersResponseModel(
    val data: TopGainersData,
    val message: String,
    val status: Boolean
)
