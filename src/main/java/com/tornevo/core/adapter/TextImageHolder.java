/*
 * Holder for FolderChatAdapter rows built from an EmptyStateBinding. The binding's root becomes
 * the item view, and both the binding and the owning adapter are kept for later binding code.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.utils.BaseViewHolder;

import com.tornevo.core.databinding.EmptyStateBinding;

public final class TextImageHolder extends BaseViewHolder {
    public final FolderChatAdapter adapter;
    public final EmptyStateBinding binding;

    public TextImageHolder(FolderChatAdapter expandableAdapter, EmptyStateBinding emptyStateBinding) {
        super(emptyStateBinding.getRoot());
        this.adapter = expandableAdapter;
        this.binding = emptyStateBinding;
    }
}
