/*
 * Request body that Gson writes as a JSON object with a single "image_url" key.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class InstantDoubtsRequestBody(@SerializedName("image_url") val imageUrl: String)
