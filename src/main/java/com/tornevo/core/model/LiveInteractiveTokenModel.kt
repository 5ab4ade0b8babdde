/*
 * Holds a single token string read from the JSON key token.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class LiveInteractiveTokenModel(
    @SerializedName("token") val token: String
)
