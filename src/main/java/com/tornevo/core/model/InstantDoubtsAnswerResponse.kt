/*
 * Holds a parsed answer reply: the "data" answer model plus its "meta" status block.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class InstantDoubtsAnswerResponse(
    @SerializedName("data") val `data`: InstantDoubtsAnswerModel,
    @SerializedName("meta") val meta: InstantDoubtsMeta
)
