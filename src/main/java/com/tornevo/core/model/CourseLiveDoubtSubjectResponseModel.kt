/*
 * Holds one parsed response: a list of CourseLiveDoubtSubject items, plus a message and an integer
 * status.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CourseLiveDoubtSubjectResponseModel(
    @SerializedName("data"     )  val data    : List<CourseLiveDoubtSubject>,
    @SerializedName("message"  )  val message : String,
    @SerializedName("status"   )  val status  : Int
)
