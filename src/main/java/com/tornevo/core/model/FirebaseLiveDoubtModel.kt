/*
 * Holds a live doubt record whose fields all have defaults, strings empty and status -1, so a
 * no-argument constructor exists.
 */
package com.tornevo.core.model

data class FirebaseLiveDoubtModel(
    val exam: String? = "",
    val subject: String? = "",
    val topic: String? = "",
    val user_id: String? = "",
    val user_name: String? = "",
    val live_url: String? = "",
    val status: Long? = -1L
) {
    /**
     * Wraps every value in single quotes, status included, so a null prints as 'null'.
     */
    override fun toString(): String {
        return "FirebaseLiveDoubtModel(" +
                "exam='$exam', " +
                "subject='$subject', " +
                "topic='$topic', " +
                "user_id='$user_id', " +
                "user_name='$user_name', " +
                "live_url='$live_url', " +
                "status='$status')"
    }
}
