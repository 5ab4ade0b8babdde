/*
 * Click listener for RecordedCommentAdapter rows. It hands the comment map at the position stored
 * at construction to the adapter's activity, cast to ReplyCallback.
 */
package com.tornevo.core.adapter;

import android.view.View;

import java.util.Map;

import collections.CollectionJoiner;

public final class ReplyClickListener implements View.OnClickListener {

    public final int kind;

    public final RecordedCommentAdapter adapter;

    public final int position;

    public ReplyClickListener(RecordedCommentAdapter recordedCommentAdapter, int position, int kind) {
        this.kind = kind;
        this.adapter = recordedCommentAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 and 1 reply whenever an activity is set. Any other kind first requires the map's
        // first key to be non-empty.
        switch (this.kind) {
            case 0:
                RecordedCommentAdapter recordedCommentAdapter = this.adapter;
                // The activity is cast to ReplyCallback, so it must implement that interface or
                // the click throws ClassCastException.
                if (recordedCommentAdapter.activity != null) {
                    ((ReplyCallback) recordedCommentAdapter.activity).reply((Map) recordedCommentAdapter.items.get(this.position));
                }
                break;
            case 1:
                RecordedCommentAdapter recordedCommentAdapter2 = this.adapter;
                if (recordedCommentAdapter2.activity != null) {
                    ((ReplyCallback) recordedCommentAdapter2.activity).reply((Map) recordedCommentAdapter2.items.get(this.position));
                }
                break;
            default:
                RecordedCommentAdapter recordedCommentAdapter3 = this.adapter;
                // The first key comes from CollectionJoiner.first and is tested for length above
                // zero before the activity null check. That means the key test runs even when no
                // activity is set.
                if (((CharSequence) CollectionJoiner.first(((Map) recordedCommentAdapter3.items.get(this.position)).keySet())).length() > 0 && recordedCommentAdapter3.activity != null) {
                    ((ReplyCallback) recordedCommentAdapter3.activity).reply((Map) recordedCommentAdapter3.items.get(this.position));
                }
                break;
        }
    }
}
