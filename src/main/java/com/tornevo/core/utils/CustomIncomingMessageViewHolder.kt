/*
 * Binds an incoming chat message row: it shows the message's HTML comment and sender name, marks
 * admin senders with a tick, tag and colour, and picks what to show from the message type (an
 * attachment icon, an audio player in place of the text, or plain text). The holder's payload is
 * cast to GroupMessageClickListener, and taps on pdf or video rows are routed to it. Taps on the
 * icon are passed on to the row.
 */
package com.tornevo.core.utils

import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tornevo.core.listener.GroupMessageClickListener
import com.tornevo.core.model.AdapterFolderCourseChatModel
import com.tornevo.core.R
import com.bumptech.glide.Glide
import com.stfalcon.chatkit.messages.MessageHolders
import com.tornevo.core.utils.AppUtils
import me.jagar.chatvoiceplayerlibrary.VoicePlayerView

class CustomIncomingMessageViewHolder(
    itemView: View?,
    payload: Any?
) : MessageHolders.IncomingTextMessageViewHolder<AdapterFolderCourseChatModel>(itemView, payload) {

    override fun onBind(message: AdapterFolderCourseChatModel) {
        super.onBind(message)

        // The payload must be a GroupMessageClickListener; any other type, or null, makes this
        // cast throw on every bind.
        val clickListener = payload as GroupMessageClickListener

        val user = itemView.findViewById<TextView>(R.id.messageUser)

        val blueTick = itemView.findViewById<ImageView>(R.id.blueTick)

        val tagName = itemView.findViewById<TextView>(R.id.tag)

        val imgAttachExt = itemView.findViewById<ImageView>(R.id.attachmentIcon)

        val text = itemView.findViewById<TextView>(R.id.messageText)

        val audioPlayer: VoicePlayerView = itemView.findViewById(R.id.audio_player)

        // Holders are recycled, so the player and the icon are hidden first; the player is shown
        // again only for audio messages, the icon for video and pdf ones.
        audioPlayer.setVisibility(View.GONE)
        imgAttachExt.visibility = View.GONE
        text.visibility = View.VISIBLE

        // The comment is parsed as HTML, so any tags in it are rendered as styling rather than
        // shown as literal text.
        text.setText(Html.fromHtml(message.userComment))

        user.setText(message.userName)

        // A sender counts as admin when the name is admin in any letter case, or when the id is
        // the string -1. For example, name ADMIN with id 7 still gets the tick, the blue name and
        // the Admin tag. Both branches set all three views, so a recycled row never keeps the
        // previous sender's styling.
        if (message.userName.equals("admin", ignoreCase = true) || message.userId == "-1") {

            blueTick.visibility = View.VISIBLE

            tagName.text = "\u2022 Admin"

            user.setTextColor(ContextCompat.getColor(itemView.context, R.color.blue_700))

        } else {

            blueTick.visibility = View.GONE

            tagName.text = "\u2022 User"

            user.setTextColor(ContextCompat.getColor(itemView.context, R.color.red_600))
        }

        // Type and url must both be non-empty; otherwise no attachment branch runs, the text stays
        // shown and the icon hidden.
        if (!AppUtils.isEmpty(message.type) && !AppUtils.isEmpty(message.url)) {
            if (message.type.equals("video", ignoreCase = true)) {

                imgAttachExt.visibility = View.VISIBLE

                Glide.with(itemView).load(R.drawable.ic_video).into(imgAttachExt)

            } else if (message.type.equals("pdf", ignoreCase = true)) {

                imgAttachExt.visibility = View.VISIBLE

                Glide.with(itemView).load(2131231613).into(imgAttachExt)
            } else if (message.type.equals("audio", ignoreCase = true)) {

                // For audio, the player replaces the text, so an audio message shows none of its
                // comment.
                imgAttachExt.visibility = View.GONE
                text.visibility = View.GONE
                audioPlayer.visibility = View.VISIBLE

                val handler = Handler(Looper.getMainLooper())

                audioPlayer.setAudio(message.url)
                // Play and pause are tinted black here, while the outgoing holder tints them
                // white.
                audioPlayer.imgPlay.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.black))
                audioPlayer.imgPause.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.black))
            }
        }

        // The listener is set again on every bind so that it captures the current message. Types
        // other than pdf and video, audio included, do nothing on tap. The check looks only at the
        // type, so a pdf message with an empty url still calls showPdf.
        itemView.setOnClickListener {

            if (message.type.equals("pdf", ignoreCase = true)) {

                clickListener.showPdf(message)

            } else if (message.type.equals("video", ignoreCase = true)) {

                clickListener.showVideo(message)

            }
        }

        // Tapping the attachment icon behaves like tapping the message
        imgAttachExt.setOnClickListener {

            itemView.performClick()
        }

    }

    companion object {
        const val INCOMING_VIEW_TYPE = 0
    }
}
