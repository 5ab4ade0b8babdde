/*
 * Gson fills this with a status, a message, a total and a list of Zoom records.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The JSON key data fills zoomRecordModelList, and total stays a string while status is an Int.
 */
data class ZoomResponseModel(
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("data")
    var zoomRecordModelList: ArrayList<ZoomRecordModel>,
    @SerializedName("total")
    var total: String
)
