/*
 * Wraps a help-chat message so the chatkit list can draw it: text, author, date and optional image
 * come from the fields. The ChatUser is set at construction and private, visible only through
 * getUser, and the data class equality covers it like every other constructor field.
 */
package com.tornevo.core.model

import com.stfalcon.chatkit.commons.models.IUser
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.MessageContentType
import java.util.Date

/**
 * A help-chat message adapted for the chat list. postedAt is epoch milliseconds. An audio message
 * has type "audio" and its file in url; an image message carries its link in image.
 */
data class AUUIChatModel(
    var userId: String,
    var userName: String,
    var userComment: String,
    var userFlag: String,
    var postedAt: Long,
    private val user: ChatUser,
    var userEmail: String?,
    var userPhone: String?,
    var readStatus: String?,
    var image: String?,
    var type: String?,
    var url: String?
) : IMessage, MessageContentType.Image {

    override fun getText(): String = userComment

    override fun getUser(): IUser = user

    /**
     * A new Date is built from postedAt on each call.
     */
    override fun getCreatedAt(): Date = Date(postedAt)

    // An empty image is reported as no image, so the list shows a text row.
    override fun getImageUrl(): String? = if (image.isNullOrEmpty()) null else image
}
