/*
 * Holds the reply listing the series a custom test can be built from: the status, the message, and
 * a list of id and name pairs, any of which may be null.
 */
package com.tornevo.core.model.createTest

import com.google.gson.annotations.SerializedName

/**
 * The test series a user can build a custom test from.
 */
data class CTSeriesResponseModel(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: Int
) {
    data class Data(
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?
    )
}
