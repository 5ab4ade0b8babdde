/*
 * Row holder that keeps its owning MaterialAdapter next to a SimpleItemBinding bound onto the item
 * view, so binding code can reach both from one object.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.SimpleItemBinding;

public final class BindingViewHolder10 extends RecyclerView.ViewHolder {

    public final MaterialAdapter adapter;
    public final SimpleItemBinding binding;

    public BindingViewHolder10(MaterialAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.binding = SimpleItemBinding.bind(view);
    }
}
