/*
 * Maps the product_records key to a list of ProductDataItem, alongside an integer status.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class StoreSearchResponseModel(
    @SerializedName("product_records")
    val productRecords: List<ProductDataItem>,
    @SerializedName("status")
    val status: Int
)
