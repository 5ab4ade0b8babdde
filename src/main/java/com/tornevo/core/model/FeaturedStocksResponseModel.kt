/*
 * Carries a response's data payload, message and a boolean status flag.
 */
package com.tornevo.core.model

data class FeaturedStocksResponseModel(
    val `data`: FeatureStocksDataModel,
    val message: String,
    val status: Boolean
)
