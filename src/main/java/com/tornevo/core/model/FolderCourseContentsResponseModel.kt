/*
 * Gson fills this response envelope: a FolderCourseContentsModel list plus status code, message
 * and total count.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class FolderCourseContentsResponseModel(

	@field:SerializedName("data")
	val data: List<FolderCourseContentsModel>,

	@field:SerializedName("message")
	val message: String,

	@field:SerializedName("status")
	val status: Int,

	@field:SerializedName("total")
	val total: Int
)
