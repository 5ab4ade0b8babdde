// Stand-in for stfalcon's ChatKit (not the real library): written from this app's callers. Which
// row layout and holder class the MessagesListAdapter uses: c for messages from others, d for the
// user's own, e for messages with an image. A holder class needs a (View, Object payload)
// constructor and extends BaseMessageViewHolder (through IncomingTextMessageViewHolder or
// OutgoingTextMessageViewHolder).
package com.stfalcon.chatkit.messages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MessageHolders {
    public final HolderConfig c = new HolderConfig();
    public final HolderConfig d = new HolderConfig();
    public final HolderConfig e = new HolderConfig();

    public static class HolderConfig {
        public Class<?> holderClass;
        public int layoutId;
        public Object payload;

        boolean isSet() {
            return holderClass != null && layoutId != 0;
        }
    }

    /** A row of the message list; onBind receives the message it shows. */
    public abstract static class BaseMessageViewHolder<MESSAGE> extends RecyclerView.ViewHolder {
        protected final Object payload;
        protected MESSAGE message;

        protected BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        public void onBind(MESSAGE message) {
            this.message = message;
        }
    }

    public static class IncomingTextMessageViewHolder<MESSAGE> extends BaseMessageViewHolder<MESSAGE> {
        public IncomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }
    }

    public static class OutgoingTextMessageViewHolder<MESSAGE> extends BaseMessageViewHolder<MESSAGE> {
        public OutgoingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }
    }
}
