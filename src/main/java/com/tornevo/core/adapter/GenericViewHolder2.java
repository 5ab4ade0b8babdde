/*
 * Holds a RecyclerView row view; the constructor leaves the public, mutable binding field null
 * until something assigns it.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.GenericItemBinding;

public final class GenericViewHolder2 extends RecyclerView.ViewHolder {

    public GenericItemBinding binding;

    public GenericViewHolder2(View itemView) {
        super(itemView);
    }
}
