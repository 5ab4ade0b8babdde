/*
 * Gson fills this envelope like the folder course response, with data parsed into a CourseModel
 * list.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class FolderLevelCourseResponseModel(

	@field:SerializedName("data")
	val data: List<CourseModel>,

	@field:SerializedName("message")
	val message: String,

	@field:SerializedName("status")
	val status: Int,

	@field:SerializedName("total")
	val total: Int
)
