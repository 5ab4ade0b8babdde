/*
 * Pairs TopLoosersData with a message string and a boolean status.
 */
package com.tornevo.core.model

data class TopLoosersResponseModel(
    val data: TopLoosersData,
    val message: String,
    val status: Boolean
)
