/*
 * Immutable record of a doubt's text with its exam, user, course, teacher, image and audio
 * strings.
 */
package com.tornevo.core.model

data class AddDoubtModel(
	val doubt: String,
	val examId: String,
	val userId: String,
	val userName: String,
	val courseId: String,
	val teacherId: String,
	val imageUrl: String,
	val teacherName: String,
	val audio: String
)
