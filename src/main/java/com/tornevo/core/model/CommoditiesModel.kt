/*
 * Maps one commodity row from JSON whose keys contain spaces and symbols, renaming each one
 * through SerializedName.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * day_chart is declared Any, so its runtime type follows whatever JSON value Gson reads there.
 */
data class CommoditiesModel(
    @SerializedName("% Change")
    val percentageCharge: String,
    @SerializedName("Change")
    val change: String,
    @SerializedName("Day Chart")
    val day_chart: Any,
    @SerializedName("Last Price")
    val last_price: String,
    @SerializedName("Market Time")
    val market_time: String,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Symbol")
    val symbol: String,
    @SerializedName("Unnamed: 7")
    val unnamed_7: String,
    @SerializedName("Volume")
    val volume: Int
)
