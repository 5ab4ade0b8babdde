/*
 * Holds one app category as Gson reads it from JSON, with each field bound to the key in its
 * annotation; being Serializable, an instance can be passed whole through Java serialization.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppCategoryDataModel(
  @SerializedName("description") val description: String,
  @SerializedName("id") val id: String,
  @SerializedName("image") val image: String,
  @SerializedName("name") val name: String,
  @SerializedName("sortingparam") val sortingparam: String,
  @SerializedName("status") val status: String,
  @SerializedName("banner") val banner: String,
  @SerializedName("video") val video: String,
) : Serializable
