/*
 * Gson fills this envelope with a CourseModel list, plus the response's status code, message and
 * total count.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class FolderCourseResponseModel (

	@field:SerializedName("data")
	val data: List<CourseModel>,

	@field:SerializedName("message")
	val message: String,

	@field:SerializedName("status")
	val status: Int,

	@field:SerializedName("total")
	val total: Int
)
