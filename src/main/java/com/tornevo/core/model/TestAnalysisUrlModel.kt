/*
 * Holds a reply whose status, message and data are all plain, non-null strings.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestAnalysisUrlModel(
    @SerializedName("status")
    var status : String,
    @SerializedName("message")
    var message : String,
    @SerializedName("data")
    var data : String,
)
