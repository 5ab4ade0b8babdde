/*
 * Gson builds one Zoom record from JSON by matching each key to a like-named property.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Every field stays a string, including datetime and sortingparam, so no date or ordering parsing
 * happens here.
 */
data class ZoomRecordModel(
    @SerializedName("datetime")
    var datetime: String,
    @SerializedName("download_link")
    var downloadLink: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("sortingparam")
    var sortingparam: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("thumbnail")
    var thumbnail: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("zoomkey")
    var zoomkey: String,
    @SerializedName("zoomlink")
    var zoomlink: String
)
