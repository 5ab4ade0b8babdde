/*
 * Binds an incoming text message in the broadcast chat on top of the chat library's text binding.
 * It fills the sender name and marks the sender as admin or user with a badge image, role text and
 * name colour. It shows an attachment icon for video, pdf or audio messages that carry a URL. On
 * each bind it also installs new click listeners for the whole row and for the icon.
 */
package com.tornevo.core.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornevo.core.adapter.DispatchClickListener;
import com.tornevo.core.fragment.ClickActionListener;
import com.tornevo.core.model.BroadcastAdapterModel;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import text.StringExtensions;

public final class BroadcastCustomIncomingMessageViewHolder extends com.stfalcon.chatkit.messages.MessageHolders.IncomingTextMessageViewHolder<BroadcastAdapterModel> {
    public static final int DEFAULT_VALUE = 0;
    // The broadcast chat reads the same view type under this name.
    public static final int VIEW_TYPE = DEFAULT_VALUE;

    public BroadcastCustomIncomingMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
    }

    @Override
    public final void onBind(BroadcastAdapterModel item) {
        bindMessage((BroadcastAdapterModel) item);
    }

    public final void bindMessage(BroadcastAdapterModel message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        // super.onBind runs first so the library fills the message text before the extra views
        // here are set.
        super.onBind(message);
        View view = this.itemView;
        TextView userNameText = view.findViewById(2131363230);
        ImageView imageView = (ImageView) view.findViewById(2131362005);
        TextView senderRoleText = view.findViewById(2131364224);
        ImageView typeIcon = view.findViewById(2131361940);
        userNameText.setText(message.getUserName());
        // The admin test matches the image holder: the name "admin" in any case, or the user id
        // "-1". The user branch hides the badge image, so a recycled holder does not keep it from
        // an earlier admin message.
        if (StringExtensions.equals(message.getUserName(), "admin", true) || Intrinsics.areEqual(message.getUserId(), "-1")) {
            imageView.setVisibility(View.VISIBLE);
            senderRoleText.setText("• Admin");
            userNameText.setTextColor(ContextCompat.getColor(view.getContext(), 2131099731));
        } else {
            imageView.setVisibility(View.GONE);
            senderRoleText.setText("• User");
            userNameText.setTextColor(ContextCompat.getColor(view.getContext(), 2131100856));
        }
        // The icon is set only when both type and url are present and the type is video, pdf or
        // audio; otherwise it stays hidden.
        typeIcon.setVisibility(View.GONE);
        // The GONE reset just above clears any icon left from an earlier message in this recycled
        // holder. Types are compared ignoring case, so "Video" matches. Any other type, such as
        // "image", or a missing URL leaves the icon hidden.
        if (!AppUtils.isEmpty(message.getType()) && !AppUtils.isEmpty(message.getUrl())) {
            if (StringExtensions.equals(message.getType(), "video", true)) {
                typeIcon.setVisibility(View.VISIBLE);
                // Glide loads a drawable resource id into the icon here; the message URL itself is
                // not loaded.
                com.bumptech.glide.Glide.with(view).load(Integer.valueOf(2131231898)).into(typeIcon);
            } else if (StringExtensions.equals(message.getType(), "pdf", true)) {
                typeIcon.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(view).load(Integer.valueOf(2131231684)).into(typeIcon);
            } else if (StringExtensions.equals(message.getType(), "audio", true)) {
                typeIcon.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(view).load(Integer.valueOf(2131231250)).into(typeIcon);
            }
        }
        // The listeners are replaced on every bind, so the row listener holds the message shown
        // now and not one from an earlier bind. The row listener gets code 13 with the message;
        // the icon listener gets code 11 with only this holder.
        view.setOnClickListener(new ClickActionListener(13, message, this));
        typeIcon.setOnClickListener(new DispatchClickListener(this, 11));
    }
}
