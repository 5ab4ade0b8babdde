/*
 * Top-level response: success flag, message and the trending news payload.
 */
package com.tornevo.core.model

data class TrendingNewsResponseModel(
    val `data`: TrendingNewsDataModel,
    val message: String,
    val status: Boolean
)
