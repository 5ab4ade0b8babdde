/*
 * Wraps a Gson-parsed teacher list with its message and status, all of which stay mutable after
 * parsing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TeacherCourseResponseModel(
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("data")
    var data: ArrayList<TeacherModel>
)
