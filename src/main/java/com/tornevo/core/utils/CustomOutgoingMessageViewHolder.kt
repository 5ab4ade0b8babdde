/*
 * Binds an outgoing chat message row: it shows the message's HTML comment, and when the message
 * has both a type and a url it adds a pdf icon or replaces the text with an audio player. The
 * payload is cast to GroupMessageClickListener. That listener receives pdf and video taps on the
 * row and audio taps on the player, and taps on the icon are passed on to the row.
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

class CustomOutgoingMessageViewHolder(itemView: View?, payload: Any?) : MessageHolders.OutgoingTextMessageViewHolder<AdapterFolderCourseChatModel>(itemView, payload) {

    override fun onBind(message: AdapterFolderCourseChatModel) {

        super.onBind(message)

        // The cast throws on every bind if the payload is null or is not a
        // GroupMessageClickListener.
        val clickListener = payload as GroupMessageClickListener

        val imgAttachExt = itemView.findViewById<ImageView>(R.id.attachmentIcon)

        // Icon, text and player are first put back into the text-only state because holders are
        // recycled; the branches below only switch views on.
        imgAttachExt.visibility = View.GONE

        val text = itemView.findViewById<TextView>(R.id.messageText)

        val audioPlayer: VoicePlayerView = itemView.findViewById(R.id.audio_player)

        text.visibility = View.VISIBLE
        audioPlayer.visibility = View.GONE

        text.setText(Html.fromHtml(message.userComment))

        if (!AppUtils.isEmpty(message.type) && !AppUtils.isEmpty(message.url)) {

            // Unlike the incoming holder, video gets no icon here, although a tap on a video row
            // still reaches showVideo.
            if (message.type.equals("pdf", ignoreCase = true)) {

                imgAttachExt.visibility = View.VISIBLE
                Glide.with(itemView).load(2131231613).into(imgAttachExt)

            } else if (message.type.equals("audio", ignoreCase = true)) {

                text.visibility = View.GONE
                audioPlayer.visibility = View.VISIBLE

                val handler = Handler(Looper.getMainLooper())

                audioPlayer.setAudio(message.url)

                // Only outgoing audio rows report taps on the player to showAudio.
                audioPlayer.setOnClickListener {
                    clickListener.showAudio(message)
                }

                // Play and pause are tinted white, while the incoming holder tints them black.
                audioPlayer.imgPlay.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.white))
                audioPlayer.imgPause.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.white))
            }
        }

        // The check looks only at the type, so a pdf or video message without a url still calls
        // the listener.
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
        const val OUTGOING_VIEW_TYPE = 0
    }
}
