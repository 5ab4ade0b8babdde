/*
 * Bundles a live doubt's photo, exam, subject and topic with the asker's details; the annotated
 * fields map to snake_case keys for Gson.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class AskCourseLiveDoubtModel(
  val photo: String,
  val exam: String,
  val subject: String,
  val topic: String,
  @SerializedName("user_id") val userId: String,
  @SerializedName("host_url") val hostUrl: String,
  @SerializedName("app_name") val appName: String,
  @SerializedName("user_name") val userName: String
) {
  /**
   * Names every field like the data class default, but wraps each value in single quotes.
   */
  override fun toString(): String =
    "AskCourseLiveDoubtModel(photo='$photo', exam='$exam', subject='$subject', topic='$topic', userId='$userId', hostUrl='$hostUrl', appName='$appName', userName='$userName')"
}
