/*
 * Top-level reply carrying a boolean status, a message, and the CommoditiesData payload.
 */
package com.tornevo.core.model

data class CommoditiesResponseModel(
    val data: CommoditiesData,
    val message: String,
    val status: Boolean
)
