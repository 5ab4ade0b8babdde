/*
 * Wraps one recycled list row and binds its view tree to FragmentImageUploadBinding once, at
 * construction, so later binds reach child views through the binding field.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.FragmentImageUploadBinding;

public final class BindingViewHolder22 extends RecyclerView.ViewHolder {

    public final FragmentImageUploadBinding binding;

    public BindingViewHolder22(View view) {
        super(view);
        this.binding = FragmentImageUploadBinding.bind(view);
    }
}
