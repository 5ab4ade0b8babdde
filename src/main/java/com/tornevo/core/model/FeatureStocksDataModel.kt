/*
 * Wraps the stock list Gson reads from the JSON key trending_news.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class FeatureStocksDataModel(
    @SerializedName("trending_news")
    val featuredStocks: List<FeaturedStocksModel>,
)
