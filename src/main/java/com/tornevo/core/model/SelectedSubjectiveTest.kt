/*
 * Wraps a TestSubjectiveModel payload with a message and status; only data can be reassigned.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class SelectedSubjectiveTest(
    @SerializedName("data")
    var data: TestSubjectiveModel,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int = 0
)
