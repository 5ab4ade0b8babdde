/*
 * Maps one currency entry's spaced JSON keys onto properties through Gson's SerializedName.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CurrencyModel(
    @SerializedName("% Change") val percentChange : String,
    @SerializedName("52 Week Range") val week52High : Any,
    @SerializedName("Change") val change : String,
    @SerializedName("Day Chart") val dayChart : Any,
    @SerializedName("Last Price") val lastPrice : Double,
    @SerializedName("Name") val name : String,
    @SerializedName("Symbol") val symbol : String
)
