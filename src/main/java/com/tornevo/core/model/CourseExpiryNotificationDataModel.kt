/*
 * Flattens a CourseModel into the six string fields an expiry notice shows.
 */
package com.tornevo.core.model

data class CourseExpiryNotificationDataModel(
    val id: String,
    val isFolder: String,
    val title: String,
    val expiryDate: String,
    val image: String,
    val price: String
) {
    /**
     * Copies fields by position, so folderWiseCourse fills isFolder and courseThumbnail fills
     * image.
     */
    constructor(courseModel: CourseModel) : this(
        courseModel.id,
        courseModel.folderWiseCourse,
        courseModel.courseName,
        courseModel.expiryDate,
        courseModel.courseThumbnail,
        courseModel.price
    )
}
