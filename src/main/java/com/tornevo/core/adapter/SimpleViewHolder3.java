/*
 * Holds a simple row; its binding stays null until it is assigned.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder3 extends RecyclerView.ViewHolder {
    public com.tornevo.core.databinding.SimpleItemBinding binding;

    public SimpleViewHolder3(View item) {
        super(item);
    }
}
