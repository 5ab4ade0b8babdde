/*
 * Binds an incoming admin chat text row in a chatkit message list. bindMessage resets the row to
 * plain text, then uses the message's type and url to add a video or PDF icon. For audio it
 * instead swaps the text for a player whose setup is posted to the main looper. Click handlers for
 * the row and the icon are attached on every bind, and the holder's payload must be a
 * ChatMessageListener.
 */
package com.tornevo.core.utils

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tornevo.core.R
import com.tornevo.core.adapter.ClickActionListener
import com.tornevo.core.adapter.DispatchClickListener
import com.tornevo.core.fragment.ClickActionListener as MessageItemClickListener
import com.tornevo.core.model.AUUIChatModel
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.PlayerView
import com.stfalcon.chatkit.messages.MessageHolders
import listener.ChatMessageListener

class AdminChatIncomingMessageViewHolder(itemView: View, payload: Any?) : MessageHolders.IncomingTextMessageViewHolder<AUUIChatModel>(
    itemView,
    payload
) {
    companion object {
        const val DEFAULT_TYPE: Int = 0
    }

    /**
     * chatkit calls onBind. All the work happens in bindMessage, which first lets the library bind
     * the standard text-message views.
     */
    override fun onBind(message: AUUIChatModel) {
        bindMessage(message as AUUIChatModel)
    }

    fun bindMessage(data: AUUIChatModel) {
        super.onBind(data)
        val payload = this.payload as ChatMessageListener
        val imgIcon: ImageView = itemView.findViewById(2131361940)
        val playerView: PlayerView = itemView.findViewById(R.id.pdfView)
        val chatMessageTextView: TextView = itemView.findViewById(R.id.messageText)


        // Rows are recycled, so hiding the player and icon and showing the text first stops a row
        // that last showed audio or an icon from carrying it over.
        playerView.visibility = View.GONE
        imgIcon.visibility = View.GONE

        chatMessageTextView.visibility = View.VISIBLE

        // Both type and url must be non-empty. Type is matched ignoring case, so "Video" counts,
        // and any other type keeps the plain text row.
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
                // Posting defers FileSizeFetchTask until after this bind returns; it then runs on
                // the main thread with the holder, the player, the message and selector 12.
                val handler = Handler(Looper.getMainLooper())
                handler.post(
                    tasks.FileSizeFetchTask(
                        this,
                        playerView,
                        data,
                        12
                    )
                )
                playerView.setOnClickListener(
                    ClickActionListener(
                        payload,
                        this,
                        data,
                        19
                    )
                )
            }
        }

        // Set on every row whatever its type. The icon listener below is set even when the icon is
        // hidden.
        itemView.setOnClickListener(MessageItemClickListener(12, data, this))

        imgIcon.setOnClickListener(DispatchClickListener(this, 9))
    }
}
