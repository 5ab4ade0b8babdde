/*
 * Holds one EmptyStateBinding row for a FolderChatAdapter; it passes the binding's root to
 * BaseViewHolder and keeps both the adapter and the binding for binding code.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.utils.BaseViewHolder;

import com.tornevo.core.databinding.EmptyStateBinding;

public final class DataBindingViewHolder extends BaseViewHolder {
    public final EmptyStateBinding binding;
    public final FolderChatAdapter parent;

    public DataBindingViewHolder(FolderChatAdapter parent, EmptyStateBinding binding) {
        super(binding.getRoot());
        this.parent = parent;
        this.binding = binding;
    }
}
