/*
 * Wraps a search response whose data key holds one AllSharesDataModel.
 */
package com.tornevo.core.model

data class SearchSharesResponseModel(
    val `data`: AllSharesDataModel
)
