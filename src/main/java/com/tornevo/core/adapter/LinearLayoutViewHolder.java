/*
 * Wraps a LinearLayoutBinding as a RecyclerView holder, using the binding's root as the item view.
 */
package com.tornevo.core.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.LinearLayoutBinding;

public final class LinearLayoutViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayoutBinding binding;

    public LinearLayoutViewHolder(LinearLayoutBinding linearLayoutBinding) {
        // The root must be a LinearLayout, or this cast throws.
        super((LinearLayout) linearLayoutBinding.root);
        this.binding = linearLayoutBinding;
    }
}
