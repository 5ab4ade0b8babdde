/*
 * Holds one blog entry parsed by Gson, with every field, including datetime and the enable flag,
 * kept as a raw string.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class NewBlogsDataModel(
    @SerializedName("content_url")
    val contentUrl: String,
    @SerializedName("datetime")
    val datetime: String,
    @SerializedName("enable")
    val enable: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("thumbnail")
    val thumbnail: String,
    @SerializedName("title")
    val title: String
)
