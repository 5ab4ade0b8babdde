/*
 * Maps one share entry onto Kotlin properties through Gson, renaming JSON keys that contain
 * spaces, such as "Face Value"; ticker_id keeps its own name.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class AllShareModel(
    @SerializedName("Face Value")
    val faceValue: String,
    @SerializedName("ISIN No")
    val isinNo: String,
    @SerializedName("Security Id")
    val securityId: String,
    @SerializedName("Security Name")
    val securityName: String,
    val ticker_id: String
)
