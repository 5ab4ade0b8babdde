/*
 * Gson builds this Serializable course record from snake_case JSON keys, and the secondary
 * constructor converts a CourseModel into it.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FolderCourseModel (

    @field:SerializedName("created_at")
	val createdAt: Any?,

    @field:SerializedName("description")
	val description: String,

    @field:SerializedName("enable")
    val enable: String?,

    @field:SerializedName("exam_category")
    val examCategory: String?,

    @field:SerializedName("exam_id")
    val examId: String?,

    @field:SerializedName("exam_logo")
    val examLogo: String?,

    @field:SerializedName("exam_name")
    val examName: String?,

    @field:SerializedName("id")
	val id: String,

    @field:SerializedName("image")
	val image: String,

    @field:SerializedName("is_paid")
    val isPaid: Int,

    @field:SerializedName("last_modified_at")
	val lastModifiedAt: Any?,

    @field:SerializedName("mrp")
    val mrp: String?,

    @field:SerializedName("price")
    val price: String,

    @field:SerializedName("sortingparam")
    val sortingparam: String?,

    @field:SerializedName("title")
	val title: String,

    @field:SerializedName("validity")
    val validity: String?,

    @field:SerializedName("demo_video")
    val demoVideo: String?
    ) : Serializable{

    /**
     * Copies the CourseModel fields both types share, maps courseName to title, courseThumbnail to
     * image and endDate to validity, and fills createdAt, enable, examId, lastModifiedAt and
     * sortingparam with empty strings. isPaid goes through Integer.parseInt, so "1" becomes 1 and
     * any non-numeric text throws NumberFormatException.
     */
    constructor(courseModel: CourseModel): this("", courseModel.courseDescription, "",
        courseModel.examCategory, "", courseModel.examLogo, courseModel.examName,
        courseModel.id, courseModel.courseThumbnail, Integer.parseInt(courseModel.isPaid),
        "", courseModel.mrp, courseModel.price, "", courseModel.courseName,
        courseModel.endDate, courseModel.courseDemoVideo)

}
