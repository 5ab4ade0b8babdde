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

/**
 * Binds an incoming text message, with a sender badge and an optional media-type icon.
 */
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

    /**
     * The base text binding runs first, and the sender styling below is applied after it.
     */
    public final void bindMessage(BroadcastAdapterModel message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        super.onBind(message);
        View view = this.itemView;
        TextView textView = (TextView) view.findViewById(2131363230);
        ImageView imageView = (ImageView) view.findViewById(2131362005);
        TextView textView2 = (TextView) view.findViewById(2131364224);
        ImageView imageView2 = (ImageView) view.findViewById(2131361940);
        textView.setText(message.getUserName());
        // Admin means the name "admin" ignoring case or the user id "-1", the same rule as the
        // image holder.
        if (StringExtensions.equals(message.getUserName(), "admin", true) || Intrinsics.areEqual(message.getUserId(), "-1")) {
            imageView.setVisibility(0);
            textView2.setText("• Admin");
            textView.setTextColor(ContextCompat.getColor(view.getContext(), 2131099731));
        } else {
            imageView.setVisibility(8);
            textView2.setText("• User");
            textView.setTextColor(ContextCompat.getColor(view.getContext(), 2131100856));
        }
        // The icon is set only when both type and url are present and the type is video, pdf or
        // audio; otherwise it stays hidden.
        imageView2.setVisibility(8);
        if (!AppUtils.isEmpty(message.getType()) && !AppUtils.isEmpty(message.getUrl())) {
            if (StringExtensions.equals(message.getType(), "video", true)) {
                imageView2.setVisibility(0);
                com.bumptech.glide.Glide.with(view).load(Integer.valueOf(2131231898)).into(imageView2);
            } else if (StringExtensions.equals(message.getType(), "pdf", true)) {
                imageView2.setVisibility(0);
                com.bumptech.glide.Glide.with(view).load(Integer.valueOf(2131231684)).into(imageView2);
            } else if (StringExtensions.equals(message.getType(), "audio", true)) {
                imageView2.setVisibility(0);
                com.bumptech.glide.Glide.with(view).load(Integer.valueOf(2131231250)).into(imageView2);
            }
        }
        // Both listeners are set on every bind, so a recycled view never keeps the previous
        // message's handler.
        view.setOnClickListener(new ClickActionListener(13, message, this));
        imageView2.setOnClickListener(new DispatchClickListener(this, 11));
    }
}
