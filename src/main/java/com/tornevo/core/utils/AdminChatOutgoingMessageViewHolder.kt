/*
 * Binds an outgoing admin chat text row in a chatkit list. It follows the same steps as the
 * incoming admin holder: reset to plain text, then show a video or PDF icon, or an audio player,
 * based on type and url. It differs in passing selector 13 to FileSizeFetchTask and in routing
 * clicks through ChatMessageClickListener, with 0 for the player and 1 for the row. The icon uses
 * DispatchClickListener with 10.
 */
package com.tornevo.core.utils

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tornevo.core.R
import com.tornevo.core.adapter.DispatchClickListener
import com.tornevo.core.model.AUUIChatModel
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.PlayerView
import com.stfalcon.chatkit.messages.MessageHolders
import listener.ChatMessageListener

class AdminChatOutgoingMessageViewHolder(itemView: View, payload: Any?) : MessageHolders.OutgoingTextMessageViewHolder<AUUIChatModel>(
    itemView,
    payload
) {
    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun onBind(message: AUUIChatModel) {
        bindMessage(message as AUUIChatModel)
    }

    fun bindMessage(data: AUUIChatModel) {
        super.onBind(data)
        // The row listener uses this payload on every bind, so it must be a ChatMessageListener or
        // the cast throws.
        val payload: ChatMessageListener = this.payload as ChatMessageListener
        val imgIcon: ImageView = itemView.findViewById(2131361940)
        val playerView: PlayerView = itemView.findViewById(R.id.pdfView)
        val chatMessageTextView: TextView = itemView.findViewById(R.id.messageText)


        // Hiding the player and icon and showing the text before branching stops a recycled row
        // from keeping the last message's audio or icon state.
        playerView.visibility = View.GONE
        imgIcon.visibility = View.GONE

        chatMessageTextView.visibility = View.VISIBLE

        // If type or url is empty, or type is none of video, pdf or audio (case ignored), the row
        // stays plain text.
        if (!AppUtils.isEmptyText(data.type) && !AppUtils.isEmptyText(data.url)) {
            if (data.type.equals(
                    "video",
                    ignoreCase = true
                )
            ) {
                imgIcon.visibility = View.VISIBLE
                Glide.with(itemView).load(R.drawable.ic_video_play_icon).into(imgIcon)
            } else if (data.type.equals(
                    "pdf",
                    ignoreCase = true
                )
            ) {
                imgIcon.visibility = View.VISIBLE
                Glide.with(itemView).load(R.drawable.ic_pdf_icon).into(imgIcon)
            } else if (data.type.equals(
                    "audio",
                    ignoreCase = true
                )
            ) {
                chatMessageTextView.visibility = View.GONE
                playerView.visibility = View.VISIBLE
                // The fetch task is queued on the main looper, so it runs after this bind returns
                // rather than during it.
                val handler = Handler(Looper.getMainLooper())
                handler.post(
                    tasks.FileSizeFetchTask(
                        this,
                        playerView,
                        data,
                        13
                    )
                )
                playerView.setOnClickListener(
                    ChatMessageClickListener(
                        payload,
                        this,
                        data,
                        0
                    )
                )
            }
        }

        // Attached on every bind, so it replaces whatever listener the recycled row had before.
        itemView.setOnClickListener(
            ChatMessageClickListener(
                payload,
                this,
                data,
                1
            )
        )

        imgIcon.setOnClickListener(DispatchClickListener(this, 10))
    }
}
