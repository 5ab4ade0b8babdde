package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecordViewHolder extends RecyclerView.ViewHolder {
    public final R0.SimpleItemBinding binding;

    /**
     * Binds the simple item layout onto the given view once, at holder creation.
     */
    public RecordViewHolder(View view) {
        super(view);
        R0.SimpleItemBinding itemBinding = R0.SimpleItemBinding.bind(view);
        this.binding = itemBinding;
    }
}
