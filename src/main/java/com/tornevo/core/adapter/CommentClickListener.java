/*
 * Opens the replies for one comment. onClick reads the comment map at position in the adapter's
 * items and passes it to reply on the adapter's activity. That activity must implement
 * ReplyCallback, or the cast throws ClassCastException.
 */
package com.tornevo.core.adapter;

import android.view.View;

import java.util.Map;

/**
 * A tap on a recorded-video comment (its divider, its show-replies text or the row itself; kind
 * 0, 1, 2) opens the replies of that comment on the player screen.
 */
public final class CommentClickListener implements View.OnClickListener {
    public final RecordedCommentAdapter adapter;
    public final int position;
    public final int kind;

    public CommentClickListener(RecordedCommentAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((ReplyCallback) adapter.activity).reply((Map) adapter.items.get(position));
    }
}
