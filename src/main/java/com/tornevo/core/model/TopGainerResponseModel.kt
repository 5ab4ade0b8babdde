/*
 * Wraps TopGainersModel data with a message and a Boolean status.
 */
package com.tornevo.core.model

data class TopGainerResponseModel(
    val data: TopGainersModel,
    val message: String,
    val status: Boolean
)
