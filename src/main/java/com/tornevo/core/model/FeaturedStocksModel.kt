/*
 * Maps one stock row whose JSON keys are display labels with spaces, brackets and symbols, so each
 * SerializedName holds the exact label text.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Every numeric figure is a Double except volume, an Int, so a volume too large for Int makes Gson
 * parsing fail.
 */
data class FeaturedStocksModel(
    @SerializedName("% Change")
    val percentageCharge: Double,
    @SerializedName("Avg Vol (3 month)")
    val avgValue3Month: Double,
    @SerializedName("Change")
    val change: Double,
    @SerializedName("Market Cap")
    val market_cap: Double,
    @SerializedName("Name")
    val name: String,
    @SerializedName("PE Ratio (TTM)")
    val pe_ratio_ttm: Double,
    @SerializedName("Price (Intraday)")
    val price_intraday: Double,
    @SerializedName("Symbol")
    val symbol: String,
    @SerializedName("Volume")
    val volume: Int
)
