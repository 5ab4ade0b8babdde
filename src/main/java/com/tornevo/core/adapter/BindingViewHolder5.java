/*
 * Wraps a row view and binds ButtonRowBinding to it once, so callers reach the row's child views
 * through binding.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.ButtonRowBinding;

public final class BindingViewHolder5 extends RecyclerView.ViewHolder {
    public final ButtonRowBinding binding;

    public BindingViewHolder5(View itemView) {
        super(itemView);
        this.binding = ButtonRowBinding.bind(itemView);
    }
}
