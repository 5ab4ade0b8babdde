/*
 * Gson wrapper whose data array becomes a list of BlockedAppModel entries.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class BlockedAppResponse(
    @SerializedName("data") val data: List<BlockedAppModel>
)
