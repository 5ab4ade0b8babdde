/*
 * Keeps a LinearLayoutBinding created from the item view at construction, so bind code reads child
 * views through it without searching again.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.LinearLayoutBinding;

public final class BindingViewHolder4 extends RecyclerView.ViewHolder {
    public final LinearLayoutBinding binding;

    public BindingViewHolder4(View view) {
        super(view);
        this.binding = LinearLayoutBinding.bind(view);
    }
}
