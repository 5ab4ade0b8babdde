/*
 * Wraps a prebuilt product details binding. The binding's root, which must be a RelativeLayout,
 * becomes the holder's item view.
 */
package com.tornevo.core.adapter;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RelativeViewHolder extends RecyclerView.ViewHolder {
    public final com.tornevo.core.databinding.ProductDetailsBinding binding;

    public RelativeViewHolder(com.tornevo.core.databinding.ProductDetailsBinding binding) {
        super((RelativeLayout)binding.rootView);

        this.binding = binding;
    }
}
