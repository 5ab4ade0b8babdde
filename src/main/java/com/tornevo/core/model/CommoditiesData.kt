/*
 * Gson fills commodities from the JSON key "currency", not "commodities".
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CommoditiesData(
    @SerializedName("currency")
    val commodities: List<CommoditiesModel>
)
