/*
 * Binds the JSON "available" list and "current" string to these properties through Gson.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class Version(
	@field:SerializedName("available")
	var available: List<Available>,
	@field:SerializedName("current")
	var current: String
)
