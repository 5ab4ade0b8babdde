// Stand-in for stfalcon's ChatKit (not the real library): written from this app's callers. Holds
// the chat's messages, newest first (shown at the bottom of a MessagesList), and makes each row
// from the MessageHolders entry that fits it: an image message, one of the user's own (author id
// equal to senderId), or one from someone else. addToStart adds a new message, addToEnd adds a
// batch of older ones, clear empties the list; the date-header formatter the app hands in is kept
// (this stand-in shows no date headers). The rows load their own images, so the image loader given
// to the constructor is not needed here.
package com.stfalcon.chatkit.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;
import com.stfalcon.chatkit.utils.DateFormatter;

/**
 * An image message always gets the incoming image row in this stub, even when the user sent it,
 * unlike ChatKit, which has a separate outgoing image row for the user's own pictures.
 */
public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<MessageHolders.BaseMessageViewHolder<MESSAGE>> {
    private static final int INCOMING = 0;
    private static final int OUTGOING = 1;
    private static final int IMAGE = 2;

    private final String senderId;
    private final MessageHolders holders;
    private final List<MESSAGE> items = new ArrayList<>();
    private DateFormatter.Formatter dateHeadersFormatter;

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
    }

    public void setDateHeadersFormatter(DateFormatter.Formatter dateHeadersFormatter) {
        this.dateHeadersFormatter = dateHeadersFormatter;
    }

    /** Adds a new message at the bottom of the list (the list scrolls itself to the newest). */
    public void addToStart(MESSAGE message, boolean scroll) {
        // The scroll argument is ignored in this stub, unlike ChatKit, which scrolls the list to
        // the new message when scroll is true. No date header is inserted here either.
        items.add(0, message);
        notifyItemInserted(0);
    }

    /** Adds older messages above those shown; reverse when the list is given oldest first. */
    public void addToEnd(List<MESSAGE> older, boolean reverse) {
        List<MESSAGE> newestFirst = new ArrayList<>(older);
        if (reverse) Collections.reverse(newestFirst);
        int start = items.size();
        items.addAll(newestFirst);
        notifyItemRangeInserted(start, newestFirst.size());
    }

    public void clear() {
        int count = items.size();
        items.clear();
        notifyItemRangeRemoved(0, count);
    }

    @Override
    public int getItemViewType(int position) {
        MESSAGE message = items.get(position);
        if (message instanceof MessageContentType.Image && ((MessageContentType.Image) message).getImageUrl() != null && holders.incomingImageConfig.isSet()) return IMAGE;
        boolean own = message.getUser() != null && senderId != null && senderId.equals(message.getUser().getId());
        return own && holders.outgoingTextConfig.isSet() ? OUTGOING : INCOMING;
    }

    @Override
    @SuppressWarnings("unchecked")
    public MessageHolders.BaseMessageViewHolder<MESSAGE> onCreateViewHolder(ViewGroup parent, int viewType) {
        MessageHolders.HolderConfig config = viewType == IMAGE ? holders.incomingImageConfig : viewType == OUTGOING ? holders.outgoingTextConfig : holders.incomingTextConfig;
        View row = LayoutInflater.from(parent.getContext()).inflate(config.layoutId, parent, false);
        try {
            return (MessageHolders.BaseMessageViewHolder<MESSAGE>) config.holderClass
                    .getConstructor(View.class, Object.class).newInstance(row, config.payload);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make chat row holder " + config.holderClass, e);
        }
    }

    @Override
    public void onBindViewHolder(MessageHolders.BaseMessageViewHolder<MESSAGE> holder, int position) {
        holder.onBind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A message of the list with its selection state. */
    public class Wrapper<DATA> {
        public DATA item;
        public boolean isSelected;

        Wrapper(DATA item) {
            this.item = item;
        }
    }
}
