/*
 * Response wrapper holding a StockTrackerDataModel list, a message and an integer status.
 */
package com.tornevo.core.model

data class StockTrackerResponseModel(
val data: List<StockTrackerDataModel>,
val msg: String,
val status: Int
)
