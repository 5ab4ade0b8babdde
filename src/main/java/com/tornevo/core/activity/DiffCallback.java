/*
 * A click listener that forwards the tap and its view to YoutubeMembershipActivity's static
 * connect handler.
 */
package com.tornevo.core.activity;

import android.view.View;

/**
 * The membership button of YoutubeMembershipActivity (kind 1): connects the YouTube membership,
 * or offers to disconnect it when one is linked.
 */
public final class DiffCallback implements View.OnClickListener {
    public final YoutubeMembershipActivity activity;
    public final int kind;

    public DiffCallback(YoutubeMembershipActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The view is passed on as tapped, so the handler sees the button itself.
        YoutubeMembershipActivity.onConnectClick(activity, view);
    }
}
