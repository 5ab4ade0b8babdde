/*
 * Wraps a ProductDetailsBinding as a RecyclerView holder; the binding's root is cast to
 * RelativeLayout, so that layout's root must be a RelativeLayout.
 */
package com.tornevo.core.adapter;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.ProductDetailsBinding;

public final class RelativeBindingViewHolder extends RecyclerView.ViewHolder {
    public final ProductDetailsBinding binding;

    public RelativeBindingViewHolder(ProductDetailsBinding binding) {
        super((RelativeLayout) binding.root);
        this.binding = binding;
    }
}
