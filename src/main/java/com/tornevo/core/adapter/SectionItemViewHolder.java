package com.tornevo.core.adapter;

import android.widget.RelativeLayout;

import com.tornevo.core.utils.BaseViewHolder;

import holders.ClickableTextHolder;

/**
 * Keeps a reference to its FolderChatAdapter, and the binding root must be a RelativeLayout.
 */
public final class SectionItemViewHolder extends BaseViewHolder {
    public final FolderChatAdapter adapter;
    public final ClickableTextHolder binding;

    public SectionItemViewHolder(FolderChatAdapter adapter, ClickableTextHolder binding) {
        super((RelativeLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
