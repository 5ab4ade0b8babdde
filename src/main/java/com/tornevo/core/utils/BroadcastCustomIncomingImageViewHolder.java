package com.tornevo.core.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornevo.core.model.BroadcastAdapterModel;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import text.StringExtensions;

/**
 * Binds an incoming image message and marks the sender as Admin or User.
 */
public final class BroadcastCustomIncomingImageViewHolder extends com.stfalcon.chatkit.messages.MessageHolders.IncomingImageMessageViewHolder<BroadcastAdapterModel> {
    public BroadcastCustomIncomingImageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
    }

    /**
     * Each bind entry point casts its item, so only BroadcastAdapterModel items may reach this
     * holder.
     */
    @Override
    public final void onBind(BroadcastAdapterModel item) {
        bindUser((BroadcastAdapterModel) item);
    }

    /**
     * The base image binding runs first, so the sender fields set below are applied after it.
     */
    public final void bindUser(BroadcastAdapterModel message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        super.onBind(message);
        View view = this.itemView;
        TextView textView = (TextView) view.findViewById(2131363230);
        ImageView imageView = (ImageView) view.findViewById(2131362005);
        TextView textView2 = (TextView) view.findViewById(2131364224);
        TextView textView3 = (TextView) view.findViewById(2131363228);
        textView.setText(message.getUserName());
        // The comment line is hidden with GONE when empty, so it takes no space.
        if (!AppUtils.isEmpty(message.getUserComment())) {
            textView3.setVisibility(0);
            textView3.setText(message.getUserComment());
        } else {
            textView3.setVisibility(8);
        }
        // A sender counts as Admin when the name is "admin" in any letter case or the user id is
        // "-1"; everyone else is a User.
        if (!StringExtensions.equals(message.getUserName(), "admin", true) && !Intrinsics.areEqual(message.getUserId(), "-1")) {
            imageView.setVisibility(8);
            textView2.setText("• User");
            textView.setTextColor(ContextCompat.getColor(view.getContext(), 2131100856));
            return;
        }
        imageView.setVisibility(0);
        textView2.setText("• Admin");
        textView.setTextColor(ContextCompat.getColor(view.getContext(), 2131099731));
    }
}
