/*
 * RecyclerView row holder that binds its item view once, through ListRowViews.bind, and exposes
 * the result as binding.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import holders.ListRowViews;

public final class BindingViewHolder15 extends RecyclerView.ViewHolder {

    public final ListRowViews binding;

    public BindingViewHolder15(View view) {
        super(view);
        binding = ListRowViews.bind(view);
    }
}
