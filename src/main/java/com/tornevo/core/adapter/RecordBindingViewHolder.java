/*
 * Wraps the row view in EmptyStateBinding once, when the holder is built, so each bind reuses the
 * child views found here.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.EmptyStateBinding;

public final class RecordBindingViewHolder
extends RecyclerView.ViewHolder {
    public final EmptyStateBinding binding;

    public RecordBindingViewHolder(View view) {
        super(view);
        this.binding = EmptyStateBinding.bind(view);
    }
}
