/*
 * Pairs a live class chat row's views with the FolderChatAdapter that owns it. The binding's root
 * must be a RelativeLayout, because the constructor casts it before passing it to the base holder.
 */
package com.tornevo.core.adapter;

import android.widget.RelativeLayout;

import com.tornevo.core.utils.BaseViewHolder;

public final class LiveHolder extends BaseViewHolder {
    public final livestream.LiveClassChatRowViews binding;

    public final FolderChatAdapter adapter;

    public LiveHolder(FolderChatAdapter adapter, livestream.LiveClassChatRowViews binding) {
        super((RelativeLayout)binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
