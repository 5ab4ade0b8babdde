/*
 * Pairs an already inflated poll binding with its adapter; the holder's item view is the binding's
 * root, so the binding must exist before the holder is made.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.ItemPollBinding;

/**
 * Poll row in FolderChatAdapter: question, vote layout and results; the owner adapter routes the
 * vote tap.
 */
public final class SettingsViewHolder extends RecyclerView.ViewHolder {
    public final FolderChatAdapter owner;
    public final ItemPollBinding binding;

    public SettingsViewHolder(FolderChatAdapter owner, ItemPollBinding binding) {
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
    }
}
