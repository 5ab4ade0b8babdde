/*
 * Wraps the list of trending news items carried in a response.
 */
package com.tornevo.core.model

data class TrendingNewsDataModel(
    val trending_news: List<TrendingNew>
)
