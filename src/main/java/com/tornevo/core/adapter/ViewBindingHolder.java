/*
 * Row holder that binds a CardBinding to the given item view at construction.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.CardBinding;

public final class ViewBindingHolder extends RecyclerView.ViewHolder {
    public final CardBinding binding;

    public ViewBindingHolder(View view) {
        super(view);
        // Binding happens once here, so onBindViewHolder can reuse the stored views without
        // looking them up again.
        this.binding = CardBinding.bind(view);
    }
}
