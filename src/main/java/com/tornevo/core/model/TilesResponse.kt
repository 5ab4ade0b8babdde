/*
 * Wraps TilesModel in a response envelope that carries both message and msg keys and an Int
 * status.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TilesResponse(
	@SerializedName("data") val data: TilesModel,
	@SerializedName("message") val message: String,
	@SerializedName("msg") val msg: String,
	@SerializedName("status") val status: Int
)
