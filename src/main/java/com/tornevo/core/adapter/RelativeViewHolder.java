package com.tornevo.core.adapter;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RelativeViewHolder extends RecyclerView.ViewHolder {
    public final binding2.ProductDetailsBinding binding;

    public RelativeViewHolder(binding2.ProductDetailsBinding binding) {
        // The binding root must be a RelativeLayout.
        super((RelativeLayout)binding.rootView);

        this.binding = binding;
    }
}
