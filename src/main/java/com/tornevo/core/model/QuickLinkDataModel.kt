/*
 * Maps a JSON object onto eight read-only String fields, binding each to its exact key through
 * Gson's SerializedName annotation.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class QuickLinkDataModel(
    @SerializedName("datetime") val datetime: String,
    @SerializedName("description") val description: String,
    @SerializedName("id") val id: String,
    @SerializedName("image") val image: String,
    @SerializedName("link") val link: String,
    @SerializedName("sortingparam") val sortingparam: String,
    @SerializedName("status") val status: String,
    @SerializedName("title") val title: String
) {
    /**
     * The no-argument constructor sets all eight fields to empty strings, so an instance can be
     * built without supplying any values.
     */
    constructor() : this("", "", "", "", "", "", "", "")
}
