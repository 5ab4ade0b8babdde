/*
 * Single category name, read from the JSON category key.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CategorizedBookDataModel(
    @SerializedName("category")
    val category: String
)
