/*
 * Binds an image chat message, with an optional caption, using chatkit's image-message holder. The
 * image comes from the message url, or from its image field when the url is empty, and is hidden
 * when both are empty. The caption is the user comment, made clickable only when it contains a web
 * URL.
 */
package com.tornevo.core.utils

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Patterns
import android.view.View
import android.widget.TextView
import com.tornevo.core.R
import com.tornevo.core.model.AUUIChatModel
import com.bumptech.glide.Glide
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.utils.RoundedImageView
import listener.ChatMessageListener

class AdminChatOutgoingImageViewHolder(itemView: View, payload: Any?) : MessageHolders.IncomingImageMessageViewHolder<AUUIChatModel>(
    itemView,
    payload
) {
    override fun onBind(message: AUUIChatModel) {
        bindImageMessage(message as AUUIChatModel)
    }

    fun bindImageMessage(data: AUUIChatModel) {
        super.onBind(data)
        val payload = this.payload as ChatMessageListener
        val chatMessageTextView: TextView = this.itemView.findViewById(R.id.messageText)
        val image: RoundedImageView = this.itemView.findViewById<RoundedImageView>(R.id.image)
        // Reset to visible on every bind because a recycled row may have hidden the image for an
        // earlier message that had none.
        image.visibility = View.VISIBLE

        val imgUrl = if (!AppUtils.isEmptyText(data.url)) data.url else data.image

        if (!AppUtils.isEmptyText(data.userComment)) {
            chatMessageTextView.visibility = View.VISIBLE
            chatMessageTextView.text = data.userComment

            try {
                val text = chatMessageTextView.text.toString()
                val patternMatcher = Patterns.WEB_URL.matcher(text)

                // Linkify is applied only when Patterns.WEB_URL finds a match, so plain captions
                // keep their default movement method.
                if (patternMatcher.find()) {
                    Linkify.addLinks(chatMessageTextView, 1)
                    chatMessageTextView.movementMethod = LinkMovementMethod.getInstance()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            chatMessageTextView.visibility = View.GONE
        }

        if (!AppUtils.isEmptyText(imgUrl)) Glide.with(image).load(imgUrl).diskCacheStrategy(imagecache.DiskCacheStrategies.DEFAULT).into(image)

        else image.visibility = View.GONE
    }
}
