/*
 * Holds the full list of AllShareModel entries in the all_shares property.
 */
package com.tornevo.core.model

data class AllSharesDataModel(
    val all_shares: List<AllShareModel>
)
