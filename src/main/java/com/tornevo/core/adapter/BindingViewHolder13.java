/*
 * Holds one record row for a RecyclerView and binds the record item layout once, when the holder
 * is built, for the adapter to use.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.RecordItemBinding;

public final class BindingViewHolder13 extends RecyclerView.ViewHolder {
    public final RecordItemBinding binding;

    public BindingViewHolder13(View containerView) {
        super(containerView);
        this.binding = RecordItemBinding.bind(containerView);
    }
}
