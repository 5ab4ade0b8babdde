/*
 * Wraps a status, a message and the record parsed from the JSON "data" key, exposed as
 * recordeModel.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class VideoDetailsResponseModel(
    @field:SerializedName("status")
    val status: Int,
    @field:SerializedName("message")
    val message: String,
    @field:SerializedName("data")
    val recordeModel: AllRecordModel
)
