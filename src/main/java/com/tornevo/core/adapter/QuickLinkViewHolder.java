/*
 * Plain holder with a mutable quick link binding.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.QuickLinkBinding;

/**
 * Tile of a quick link; AppListAdapter builds the QuickLinkBinding and sets it after creating the
 * holder.
 */
public final class QuickLinkViewHolder extends RecyclerView.ViewHolder {
    /**
     * Null until assigned; any read before the adapter sets it throws NullPointerException.
     */
    public QuickLinkBinding binding;

    public QuickLinkViewHolder(View view) {
        super(view);
    }
}
