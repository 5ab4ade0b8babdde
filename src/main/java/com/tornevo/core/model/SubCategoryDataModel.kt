/*
 * Maps one subcategory entry, with Gson filling subCategory from the "subcategory" key.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class SubCategoryDataModel(
    @SerializedName("subcategory")
    val subCategory: String,
)
