/*
 * Holds one list row for a RecyclerView and binds its child views once, through ListRowViews.bind,
 * when the holder is built.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import holders.ListRowViews;

public final class BannerViewHolder3 extends RecyclerView.ViewHolder {
    public final ListRowViews binding;

    public BannerViewHolder3(View view) {
        super(view);
        binding = ListRowViews.bind(view);
    }
}
