/*
 * Wraps a course group chat message for the chatkit list, carrying besides text and image the
 * fields that video, live, quiz and poll messages need. Being a data class, its equality and copy
 * cover every constructor field, including the private user.
 */
package com.tornevo.core.model

import com.stfalcon.chatkit.commons.models.IUser
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.MessageContentType
import java.util.Date

/**
 * A course group chat message adapted for the chat list. timeStamp and liveOn are epoch
 * milliseconds; type is lowercase ("text", "image", "video", "pdf", "audio", "live", "quiz",
 * "poll", ...). nodeKey is the database key of the message.
 */
data class AdapterFolderCourseChatModel(
    var userId: String?,
    var userName: String?,
    var userComment: String,
    var userFlag: String?,
    var timeStamp: Long,
    private val user: ChatUser,
    var image: String?,
    var type: String,
    var url: String?,
    var videoId: String?,
    var courseId: String?,
    var ytFlag: String?,
    var folderWiseCourse: String?,
    var quizTitleId: String?,
    var title: String?,
    var streamStatus: String?,
    var liveOn: Long,
    var pollId: String?,
    var nodeKey: String?,
    var pollStatus: String?,
    var question: String?
) : IMessage, MessageContentType.Image {

    // The posting time, the same value as timeStamp.
    val postedAt: Long
        get() = timeStamp

    override fun getText(): String = userComment

    override fun getUser(): IUser = user

    /**
     * The row's date comes from timeStamp, never from liveOn, and a new Date is built on each
     * call.
     */
    override fun getCreatedAt(): Date = Date(timeStamp)

    // An empty image is reported as no image, so the list shows a text row.
    override fun getImageUrl(): String? = if (image.isNullOrEmpty()) null else image
}
