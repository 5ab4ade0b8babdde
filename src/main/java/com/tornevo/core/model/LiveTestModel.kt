/*
 * Wraps a Gson-parsed response of test titles together with its message and integer status code.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class LiveTestModel
(
    @SerializedName("data") val data: List<TestTitleModel>,
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: Int
)
 {
    // Replaces the generated toString and labels the output as CustomResponse.
    override fun toString(): String {
        return "CustomResponse(data=$data, message='$message', status=$status)"
    }
}
