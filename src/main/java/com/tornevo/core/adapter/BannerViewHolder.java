/*
 * Row holder whose constructor only passes the view up, leaving binding null until assigned.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import holders.ListRowViews;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public ListRowViews binding;

    public BannerViewHolder(View view) {
        super(view);
    }
}
