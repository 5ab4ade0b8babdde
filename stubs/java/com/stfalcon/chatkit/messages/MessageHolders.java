// Stand-in for stfalcon's ChatKit (not the real library): written from this app's callers. Which
// row layout and holder class the MessagesListAdapter uses for text messages from others, for the
// user's own, and for messages with an image. A holder class needs a (View, Object payload)
// constructor and extends BaseMessageViewHolder (through IncomingTextMessageViewHolder,
// OutgoingTextMessageViewHolder or IncomingImageMessageViewHolder).
package com.stfalcon.chatkit.messages;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;

/**
 * Covers only incoming text, outgoing text and incoming image rows; the real class also configures
 * outgoing images, date headers and custom content types.
 */
public class MessageHolders {
    final HolderConfig incomingTextConfig = new HolderConfig();
    final HolderConfig outgoingTextConfig = new HolderConfig();
    final HolderConfig incomingImageConfig = new HolderConfig();

    public MessageHolders setIncomingTextConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int layout, Object payload) {
        incomingTextConfig.set(holder, layout, payload);
        return this;
    }

    public MessageHolders setIncomingTextHolder(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder) {
        incomingTextConfig.holderClass = holder;
        return this;
    }

    public MessageHolders setIncomingTextLayout(int layout) {
        incomingTextConfig.layoutId = layout;
        return this;
    }

    public MessageHolders setOutgoingTextConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int layout, Object payload) {
        outgoingTextConfig.set(holder, layout, payload);
        return this;
    }

    public MessageHolders setIncomingImageConfig(Class<? extends BaseMessageViewHolder<? extends MessageContentType.Image>> holder, int layout, Object payload) {
        incomingImageConfig.set(holder, layout, payload);
        return this;
    }

    public MessageHolders setIncomingImageHolder(Class<? extends BaseMessageViewHolder<? extends MessageContentType.Image>> holder) {
        incomingImageConfig.holderClass = holder;
        return this;
    }

    public MessageHolders setIncomingImageLayout(int layout) {
        incomingImageConfig.layoutId = layout;
        return this;
    }

    static class HolderConfig {
        Class<?> holderClass;
        int layoutId;
        Object payload;

        void set(Class<?> holderClass, int layoutId, Object payload) {
            this.holderClass = holderClass;
            this.layoutId = layoutId;
            this.payload = payload;
        }

        boolean isSet() {
            return holderClass != null && layoutId != 0;
        }
    }

    /** A row of the message list; onBind receives the message it shows. */
    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends RecyclerView.ViewHolder {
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

    public static class IncomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        public IncomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            // Sets only the text; the real holder also fills in the time and the avatar.
            showText(itemView, message);
        }
    }

    public static class OutgoingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        public OutgoingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            showText(itemView, message);
        }
    }

    /** A text row shows the message's text in the row's view with the id messageText. */
    static void showText(View row, IMessage message) {
        // The id is looked up by name in the app's package; the real holders use the library's own
        // view ids.
        int id = row.getResources().getIdentifier("messageText", "id", row.getContext().getPackageName());
        View text = id == 0 ? null : row.findViewById(id);
        if (text instanceof TextView) ((TextView) text).setText(message.getText());
    }

    /**
     * Binds nothing: the real holder loads the image through the adapter's ImageLoader and shows
     * the time.
     */
    public static class IncomingImageMessageViewHolder<MESSAGE extends MessageContentType.Image> extends BaseMessageViewHolder<MESSAGE> {
        public IncomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }
    }
}
