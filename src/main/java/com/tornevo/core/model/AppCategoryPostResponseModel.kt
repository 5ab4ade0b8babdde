/*
 * Carries the message and integer status of a category post reply.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class AppCategoryPostResponseModel(@SerializedName("message") val message: String, @SerializedName("status") val status: Int)
