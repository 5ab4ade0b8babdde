/*
 * Holds a row built from an ItemBinding: the binding's root becomes the itemView, and the binding
 * is kept for bind-time access.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.ItemBinding;

public final class LayoutBindingHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;
        public LayoutBindingHolder(ItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
