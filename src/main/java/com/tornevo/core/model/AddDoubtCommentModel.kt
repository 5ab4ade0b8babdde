package com.tornevo.core.model

/**
 * A comment posted on a doubt. All six fields are non-null strings, so an absent image or audio
 * must be passed as a value.
 */
data class AddDoubtCommentModel(
	val doubtId: String,
	val comment: String,
	val userId: String,
	val userName: String,
	val imageUrl: String,
	val audio: String
)
