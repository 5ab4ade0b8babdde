/*
 * Binds an incoming image message in the broadcast chat on top of the chat library's image
 * binding. It fills the sender name, shows or hides the optional comment, and marks the sender as
 * admin or user with a badge image, role text and name colour. onBind routes to bindUser, which
 * calls super.onBind first so the library's own image binding runs before the extra views are
 * filled.
 */
package com.tornevo.core.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornevo.core.model.BroadcastAdapterModel;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import text.StringExtensions;

public final class BroadcastCustomIncomingImageViewHolder extends com.stfalcon.chatkit.messages.MessageHolders.IncomingImageMessageViewHolder<BroadcastAdapterModel> {
    public BroadcastCustomIncomingImageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
    }

    @Override
    public final void onBind(BroadcastAdapterModel item) {
        bindUser((BroadcastAdapterModel) item);
    }

    public final void bindUser(BroadcastAdapterModel message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        super.onBind(message);
        View view = this.itemView;
        TextView userNameText = view.findViewById(2131363230);
        ImageView imageView = (ImageView) view.findViewById(2131362005);
        TextView senderRoleText = view.findViewById(2131364224);
        TextView commentText = view.findViewById(2131363228);
        userNameText.setText(message.getUserName());
        // An empty or missing comment sets the comment view to GONE, so it takes no space in the
        // bubble.
        if (!AppUtils.isEmpty(message.getUserComment())) {
            commentText.setVisibility(View.VISIBLE);
            commentText.setText(message.getUserComment());
        } else {
            commentText.setVisibility(View.GONE);
        }
        // A sender counts as admin when the name equals "admin" in any case or the user id is
        // "-1". For example, name "Admin" with id "57" takes the admin branch, and name "guest"
        // with id "57" returns early from the user branch.
        if (!StringExtensions.equals(message.getUserName(), "admin", true) && !Intrinsics.areEqual(message.getUserId(), "-1")) {
            imageView.setVisibility(View.GONE);
            senderRoleText.setText("• User");
            userNameText.setTextColor(ContextCompat.getColor(view.getContext(), 2131100856));
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        senderRoleText.setText("• Admin");
        userNameText.setTextColor(ContextCompat.getColor(view.getContext(), 2131099731));
    }
}
