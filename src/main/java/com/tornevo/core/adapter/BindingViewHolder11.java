/*
 * Holds a StudyItemBinding for one row, passing its root view to BaseViewHolder and keeping the
 * FolderChatAdapter given at construction.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.databinding.StudyItemBinding;

import com.tornevo.core.utils.BaseViewHolder;

public final class BindingViewHolder11 extends BaseViewHolder {

    public final FolderChatAdapter owner;
    public final StudyItemBinding binding;

    public BindingViewHolder11(FolderChatAdapter folderChatAdapter, StudyItemBinding binding) {
        super(binding.getRoot());
        this.owner = folderChatAdapter;
        this.binding = binding;
    }
}
