/*
 * Displays broadcast messages in a chatkit MessagesList and sends new ones through
 * BroadcastViewModel. onCreateView builds the binding, and onViewCreated must run after it to wire
 * the adapter and input listeners; it then starts listening for broadcasts and asks for the count,
 * with this fragment as the callback. Typed text from onSubmit and an image URL from
 * uploadedSuccessfully both go through sendBroadcastMessage, which sends to the view model and
 * adds a local copy to the list at once. setBroadcastMessages replaces the whole list with the
 * delivered messages, and setBroadcastCount stores the count in preferences.
 */
package com.tornevo.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.lifecycle.ViewModelProvider

import com.tornevo.core.databinding.TextBinding
import com.tornevo.core.model.BroadcastAdapterModel
import com.tornevo.core.model.BroadcastModel
import com.tornevo.core.model.ChatUser
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.BroadcastCustomIncomingImageViewHolder
import com.tornevo.core.utils.BroadcastCustomIncomingMessageViewHolder
import com.tornevo.core.viewmodel.BroadcastViewModel
import com.tornevo.core.viewmodel.VideoRecordViewModel
import androidx.viewbinding.ViewBindings
import com.google.firebase.database.ServerValue
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesList
import com.stfalcon.chatkit.messages.MessagesListAdapter
import formatting.DateStringFormatter
import screencallbacks.AdminChatListener
import listeners.BroadcastListener
import support.ChatDateHeaderFormatter

class BroadcastChatFragment : BaseFragment(), MessageInput.InputListener, MessageInput.TypingListener, AdminChatListener, BroadcastListener {
    private lateinit var binding: TextBinding
    private lateinit var chatAdapter: MessagesListAdapter<BroadcastAdapterModel>
    private lateinit var author: ChatUser
    private lateinit var broadcastViewModel: BroadcastViewModel
    private lateinit var currentUserId: String
    private lateinit var currentUserName: String
    private lateinit var videoRecordViewModel: VideoRecordViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558868, null, false)
        // Bind the layout's views, reporting the id of the first one that is missing
        var missingId = 2131362948
        val input = ViewBindings.findChildViewById<View>(view, 2131362948) as MessageInput?
        if (input != null) {
            // The id moves on before each lookup, so if this lookup fails the exception names this
            // view rather than the message input.
            missingId = 2131363232
            val list = ViewBindings.findChildViewById<View>(view, 2131363232) as MessagesList?
            if (list != null) {
                // The layout's root must be a RelativeLayout; any other root makes this cast
                // throw.
                val layout = view as RelativeLayout
                binding = TextBinding(layout, input, list, 25)
                return layout
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models are scoped to this fragment, not shared with the host activity or other
        // fragments.
        broadcastViewModel = ViewModelProvider(this)[BroadcastViewModel::class.java]
        videoRecordViewModel = ViewModelProvider(this)[VideoRecordViewModel::class.java]
        currentUserId = loginManager.getUserId()
        currentUserName = loginManager.getUserName()
        author = ChatUser(currentUserId, currentUserName, "")
        val appearance = MessageHolders()
        appearance.setIncomingTextLayout(2131559075)
        appearance.setIncomingImageLayout(2131559074)
        appearance.setIncomingTextHolder(BroadcastCustomIncomingMessageViewHolder::class.java)
        appearance.setIncomingImageHolder(BroadcastCustomIncomingImageViewHolder::class.java)

        // The sender id lets the adapter tell the current user's messages from others'.
        // chatAdapter must be set before setBroadcastMessages or sendBroadcastMessage runs,
        // because reading an unset lateinit throws.
        chatAdapter = MessagesListAdapter(currentUserId, appearance, ChatImageLoader(this, 3))
        chatAdapter.setDateHeadersFormatter(ChatDateHeaderFormatter(8))
        (binding.messagesList as MessagesList).setAdapter(chatAdapter)
        (binding.messageInput as MessageInput).setInputListener(this)
        (binding.messageInput as MessageInput).setTypingListener(this)
        broadcastViewModel.listenToBroadcast()
        // The count comes back through setBroadcastCount on this fragment.
        broadcastViewModel.getBroadcastCount(this)
        (binding.messageInput as MessageInput).visibility = View.GONE
    }

    override fun onSubmit(input: CharSequence?): Boolean {
        // The text is read from the input field itself, not from the parameter, and is trimmed
        // before the emptiness check.
        val message = (binding.messageInput as MessageInput).inputEditText.text.toString().trim()
        if (!AppUtils.isEmptyString(message)) {
            sendBroadcastMessage(message, "");
            // Returning true tells MessageInput the message was accepted, and it clears the field;
            // false leaves the text in place.
            return true
        }
        return false

    }

    override fun onStartTyping() {}
    override fun onStopTyping() {}
    private fun sendBroadcastMessage(message: String, url: String?) {
        // The sent model carries "1" or "0" for whether videoRecordViewModel reports the user as
        // blocked, a formatted device time, and ServerValue.TIMESTAMP, which Firebase replaces
        // with the server's time on write.
        broadcastViewModel.sendMessage(
            BroadcastModel(
                currentUserId,
                currentUserName,
                message,
                url,
                (if (videoRecordViewModel.isUserBlocked()) "1" else "0"),
                DateStringFormatter.formatTimestamp(System.currentTimeMillis()),
                ServerValue.TIMESTAMP,
                "0",
            )
        )

        // The local copy appears without waiting for the server, using device time and a "0" flag;
        // true scrolls the list to it.
        chatAdapter.addToStart(
            BroadcastAdapterModel(
                currentUserId, currentUserName, message,
                "0",
                System.currentTimeMillis(),
                author,
                url,"",""
            ), true
        )
    }

    override fun setBroadcastCount(broadcastCount: Long) {
        // apply() writes in the background, and each call overwrites the previous count.
        userPreferences.edit().putLong("BROADCAST_COUNT", broadcastCount).apply()
    }

    override fun setBroadcastMessages(broadcastMessages: MutableList<out BroadcastModel>?) {
        // A null or empty delivery leaves the shown messages unchanged.
        if (!AppUtils.isEmptyList(broadcastMessages)) {
            // Clearing first makes each non-empty delivery replace the list, including local
            // copies added by sendBroadcastMessage.
            chatAdapter.clear()
            val messageList = ArrayList<BroadcastAdapterModel>()
            for (broadcastModel in broadcastMessages!!) {
                // postedAt must already hold a Long; any other type makes the cast below throw
                // ClassCastException.
                messageList.add(
                    BroadcastAdapterModel(
                        broadcastModel.userId,
                        broadcastModel.userName,
                        broadcastModel.userComment,
                        broadcastModel.userFlag,
                        broadcastModel.postedAt as Long,
                        ChatUser(broadcastModel.userId, broadcastModel.userName, ""),
                        broadcastModel.image,
                        broadcastModel.type,
                        broadcastModel.url
                    )
                )
            }
            // true asks chatkit to reverse the list before appending it.
            chatAdapter.addToEnd(messageList, true)
        }
    }

    override fun uploadedSuccessfully(imageUrl: String?) {
        // An uploaded image goes out as a message with empty text and the URL.
        sendBroadcastMessage("", imageUrl)
    }
}
