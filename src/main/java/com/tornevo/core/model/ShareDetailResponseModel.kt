/*
 * Wraps a share detail payload with a status flag and a message, each property read from the JSON
 * key of the same name.
 */
package com.tornevo.core.model

data class ShareDetailResponseModel(
    val data: ShareDetailsDataModel,
    val message: String,
    val status: Boolean
)
