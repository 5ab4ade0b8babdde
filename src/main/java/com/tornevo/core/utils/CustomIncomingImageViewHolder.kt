/*
 * Binds a folder-course chat image row. chatkit binds the image message first, then the sender's
 * user name is written into the user_name view.
 */
package com.tornevo.core.utils

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.tornevo.core.R
import com.tornevo.core.listener.GroupMessageClickListener
import com.tornevo.core.model.AdapterFolderCourseChatModel
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.utils.RoundedImageView

class CustomIncomingImageViewHolder(itemView: View, payload: Any?) : MessageHolders.IncomingImageMessageViewHolder<AdapterFolderCourseChatModel>(
    itemView,
    payload
) {
    /**
     * chatkit calls onBind. bindMessage runs the library's image binding before it sets the name.
     */
    override fun onBind(message: AdapterFolderCourseChatModel) {
        bindMessage(message as AdapterFolderCourseChatModel)
    }

    fun bindMessage(data: AdapterFolderCourseChatModel) {
        super.onBind(data)
        val nameTextView: TextView = this.itemView.findViewById(R.id.user_name)
        val avatar: ImageView = this.itemView.findViewById(R.id.user_image)
        val timeTextView: TextView = this.itemView.findViewById(R.id.time)
        val chatMessageTextView: TextView = this.itemView.findViewById(R.id.messageText)
        val image: RoundedImageView = this.itemView.findViewById<RoundedImageView>(R.id.image)
        val sendBtn: Button = this.itemView.findViewById<Button>(R.id.entityList)
        val pollTitle: TextView = this.itemView.findViewById<TextView>(R.id.pollTitle)
        val descripation: TextView = this.itemView.findViewById<TextView>(R.id.descripation)
        val imgIcon: ImageView = this.itemView.findViewById<ImageView>(R.id.imgIcon)


        nameTextView.text = data.userName


        // The payload must be a GroupMessageClickListener. Any other value, including null, makes
        // this cast throw on every bind.
        val payload = this.payload as GroupMessageClickListener
    }
}
