/*
 * Uses the same data, message and status shape as the subject response, but data holds
 * CourseLiveDoubtTopic items.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CourseLiveDoubtTopicResponseModel(
    @SerializedName("data"     )  val data    : List<CourseLiveDoubtTopic>,
    @SerializedName("message"  )  val message : String,
    @SerializedName("status"   )  val status  : Int
)
