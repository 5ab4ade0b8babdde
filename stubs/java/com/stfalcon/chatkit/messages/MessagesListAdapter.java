// Stand-in for stfalcon's ChatKit (not the real library): written from this app's callers. Holds
// the chat's messages, newest first (shown at the bottom of a MessagesList), and makes each row
// from the MessageHolders entry that fits it: an image message, one of the user's own (author id
// equal to senderId), or one from someone else. The one-letter members are the names the app's
// call sites use: s adds a new message, r adds a batch of older ones, t clears the list, j holds
// the date-header formatter the app hands in (this stand-in shows no date headers). The rows load
// their own images, so the image loader given to the constructor is not needed here.
package com.stfalcon.chatkit.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import chat.ChatMessage;
import chat.ImageContent;

public class MessagesListAdapter<MESSAGE extends ChatMessage> extends RecyclerView.Adapter<MessageHolders.BaseMessageViewHolder<MESSAGE>> {
    private static final int INCOMING = 0;
    private static final int OUTGOING = 1;
    private static final int IMAGE = 2;

    private final String senderId;
    private final MessageHolders holders;
    private final List<MESSAGE> items = new ArrayList<>();
    public Object j;

    public MessagesListAdapter(String senderId, MessageHolders holders, Object imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
    }

    /** Adds a new message at the bottom of the list. */
    public void s(MESSAGE message) {
        items.add(0, message);
        notifyItemInserted(0);
    }

    /** Adds older messages above those shown; the list is given oldest first. */
    public void r(List<MESSAGE> older) {
        List<MESSAGE> newestFirst = new ArrayList<>(older);
        Collections.reverse(newestFirst);
        int start = items.size();
        items.addAll(newestFirst);
        notifyItemRangeInserted(start, newestFirst.size());
    }

    public void t() {
        int count = items.size();
        items.clear();
        notifyItemRangeRemoved(0, count);
    }

    @Override
    public int getItemViewType(int position) {
        MESSAGE message = items.get(position);
        if (message instanceof ImageContent && ((ImageContent) message).getImageUrl() != null && holders.e.isSet()) return IMAGE;
        boolean own = message.getUser() != null && senderId != null && senderId.equals(message.getUser().getId());
        return own && holders.d.isSet() ? OUTGOING : INCOMING;
    }

    @Override
    @SuppressWarnings("unchecked")
    public MessageHolders.BaseMessageViewHolder<MESSAGE> onCreateViewHolder(ViewGroup parent, int viewType) {
        MessageHolders.HolderConfig config = viewType == IMAGE ? holders.e : viewType == OUTGOING ? holders.d : holders.c;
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
}
