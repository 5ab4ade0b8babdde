/*
 * Wraps a RecyclerView row's view in a SimpleItemBinding, created once in the constructor and
 * exposed through the binding field.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.SimpleItemBinding;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {

    public final SimpleItemBinding binding;

    public SimpleViewHolder(View itemView) {
        super(itemView);
        binding = SimpleItemBinding.bind(itemView);
    }
}
