package com.tornevo.core.adapter;

import android.widget.RelativeLayout;

import com.tornevo.core.utils.BaseViewHolder;

import com.tornevo.core.databinding.AttachmentItemBinding;

/**
 * Keeps a reference to its FolderChatAdapter, and the binding root must be a RelativeLayout.
 */
public final class SectionItemViewHolder extends BaseViewHolder {
    public final FolderChatAdapter adapter;
    public final AttachmentItemBinding binding;

    public SectionItemViewHolder(FolderChatAdapter adapter, AttachmentItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
