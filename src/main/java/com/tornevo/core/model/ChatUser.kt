/*
 * A Kotlin data class fulfilling the chat library's IUser contract, with the id served from
 * userId.
 */
package com.tornevo.core.model

import com.stfalcon.chatkit.commons.models.IUser

/**
 * The author shown beside a chat message; the chat list compares its id with the signed-in
 * user's id to pick the outgoing or incoming row.
 */
data class ChatUser(
    var userId: String,
    var userName: String,
    var profilePic: String?
) : IUser {

    override fun getId(): String = userId
}
