/*
 * Parses a response made of data, message and status, using Gson keys given by SerializedName.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CustomResponse(
    @SerializedName("data")
    val data: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
) {
    /**
     * Puts quotes around message but not around data.
     */
    override fun toString(): String {
        return "CustomResponse(data=$data, message='$message', status=$status)"
    }
}
