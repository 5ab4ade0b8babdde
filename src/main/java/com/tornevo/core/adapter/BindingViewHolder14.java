/*
 * Holds a row view and a ListItemBinding field that the constructor leaves null, so whoever
 * creates the holder must assign it.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.ListItemBinding;

public final class BindingViewHolder14 extends RecyclerView.ViewHolder {
    public ListItemBinding binding;

    public BindingViewHolder14(View view) {
        super(view);
    }
}
