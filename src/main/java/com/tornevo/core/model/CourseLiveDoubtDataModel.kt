/*
 * Gson fills three lists from the payload's "exam", "subject" and "topic" arrays, and both
 * response wrappers nest this model.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CourseLiveDoubtDataModel(
    @SerializedName("exam")
    val exam: List<CourseLiveDoubtExam>,
    @SerializedName("subject")
    val subject: List<CourseLiveDoubtSubject>,
    @SerializedName("topic")
    val topic: List<CourseLiveDoubtTopic>
)
