/*
 * Pairs the "data" question payload with the shared "meta" status block in one reply.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class InstantDoubtsResponse(
    @SerializedName("data") val `data`: InstantDoubtsData,
    @SerializedName("meta") val meta: InstantDoubtsMeta
)
