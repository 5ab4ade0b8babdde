/*
 * Wraps one list row and binds it once in the constructor, so an adapter can reach the row's child
 * views through the public binding field.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.ListItemBinding;

public final class BindingViewHolder9 extends RecyclerView.ViewHolder {
    public final ListItemBinding binding;

    public BindingViewHolder9(View view) {
        super(view);
        this.binding = ListItemBinding.bind(view);
    }
}
