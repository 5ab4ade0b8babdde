/*
 * Gson maps each element of the data list in CounsellingResponseModel onto this immutable class.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * The bharat_emi_price key is read into installmentAmount, and prices stay strings.
 */
data class CounsellingDataModel(
    @SerializedName("c_id")
    val cId: String,
    @SerializedName("c_link")
    val cLink: String,
    @SerializedName("c_price")
    val cPrice: String,
    @SerializedName("c_title")
    val cTitle: String,
    @SerializedName("bharat_emi_price")
    val installmentAmount: String
)
