package com.tornevo.core.model

import com.tornevo.core.utils.LinkDecoder
import com.google.gson.annotations.SerializedName
import text.StringMatcher
import java.io.Serializable

/**
 * apiUrl sits outside the constructor, so equals, hashCode, copy and toString ignore it.
 */
data class StudyPassDataModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("picture")
    val picture: String
) : Serializable {
    @SerializedName("api_url")
    var apiUrl: String = ""
        get() {
            // Only a value that differs from the base URL and fails the https check goes through
            // LinkDecoder.decode. Every other value is returned as stored, and the check reruns on each read.
            if (field != StringMatcher.removeSuffix("https://studyapi.example/", "/") && !StringMatcher.startsWith(field, "https", false)) {
                val image = field
                return LinkDecoder.decode(image)
            }
            return field
        }
}
