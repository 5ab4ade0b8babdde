/*
 * Handles a tap on an outgoing chat message row. Every tap is reported to the chat listener with
 * the row view and the message, and for any kind other than 0 it may also open a viewer screen.
 * The viewer is chosen by the message type, compared ignoring case: video opens the player screen
 * with the URL and comment, and pdf opens the PDF screen with the URL and the comment as title.
 * Any other type, or an empty type or URL, stops after the report.
 */
package com.tornevo.core.utils;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.CustomExoPlayerBundle;

public final class ChatMessageClickListener implements View.OnClickListener {
    /**
     * Selects the behaviour: 0 only reports the tap, and every other value also tries to open a
     * viewer.
     */
    public final int kind;
    public final listener.ChatMessageListener listener;
    public final AdminChatOutgoingMessageViewHolder holder;
    public final AUUIChatModel model;

    public ChatMessageClickListener(listener.ChatMessageListener chatMessageListener, AdminChatOutgoingMessageViewHolder adminChatOutgoingMessageViewHolder, AUUIChatModel aUUIChatModel, int kind) {
        this.kind = kind;
        this.listener = chatMessageListener;
        this.holder = adminChatOutgoingMessageViewHolder;
        this.model = aUUIChatModel;
    }

    @Override
    public final void onClick(View view) {

        switch (this.kind) {
            case 0: {
                AUUIChatModel aUUIChatModel = this.model;
                listener.ChatMessageListener chatMessageListener = this.listener;
                AdminChatOutgoingMessageViewHolder adminChatOutgoingMessageViewHolder = this.holder;
                int defaultType = AdminChatOutgoingMessageViewHolder.DEFAULT_TYPE;
                View itemView = adminChatOutgoingMessageViewHolder.itemView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                chatMessageListener.onMessageClicked(itemView, aUUIChatModel);
                return;
            }
            default: {
                AUUIChatModel aUUIChatModel = this.model;
                listener.ChatMessageListener chatMessageListener = this.listener;
                AdminChatOutgoingMessageViewHolder adminChatOutgoingMessageViewHolder = this.holder;
                int defaultType = AdminChatOutgoingMessageViewHolder.DEFAULT_TYPE;
                View itemView = adminChatOutgoingMessageViewHolder.itemView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                chatMessageListener.onMessageClicked(itemView, aUUIChatModel);
                // Both type and URL must be non-empty, or the tap stays a plain report; for
                // example, a video message with an empty URL opens nothing.
                if (AppUtils.isNullOrEmpty(aUUIChatModel.getType()) || AppUtils.isNullOrEmpty(aUUIChatModel.getUrl())) {
                    return;
                }
                // Matches "video", "Video" and "VIDEO" alike because the comparison ignores case.
                if (kotlin.text.StringsKt.equals(aUUIChatModel.getType(), "video", true)) {
                    itemView = adminChatOutgoingMessageViewHolder.itemView;
                    Intent intent = new Intent(itemView.getContext(), CustomExoPlayerActivity.class);
                    String url = aUUIChatModel.getUrl();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(url);
                    String userComment = aUUIChatModel.getUserComment();
                    // The player bundle needs a comment, so a null comment throws
                    // NullPointerException here and no screen starts. The pdf branch passes the
                    // comment as its title without this check.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userComment, "getUserComment(...)");
                    // Sent as one bundle under "model", unlike the pdf branch, which uses separate
                    // "url" and "title" extras.
                    intent.putExtra("model", new CustomExoPlayerBundle(url, userComment));
                    adminChatOutgoingMessageViewHolder.itemView.getContext().startActivity(intent);
                    return;
                }
                if (kotlin.text.StringsKt.equals(aUUIChatModel.getType(), "pdf", true)) {
                    itemView = adminChatOutgoingMessageViewHolder.itemView;
                    Intent intent = new Intent(itemView.getContext(), PdfViewerActivity.class);
                    String url = aUUIChatModel.getUrl();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(url);
                    intent.putExtra("url", url);
                    intent.putExtra("title", aUUIChatModel.getUserComment());
                    adminChatOutgoingMessageViewHolder.itemView.getContext().startActivity(intent);
                    return;
                }
                return;
            }
        }
    }
}
