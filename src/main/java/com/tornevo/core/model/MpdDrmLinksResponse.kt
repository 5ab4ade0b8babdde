/*
 * Gson maps the response's "data" array of quality entries onto links.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class MpdDrmLinksResponse(
    @SerializedName("data")
    val links: ArrayList<QualityModel>
)
