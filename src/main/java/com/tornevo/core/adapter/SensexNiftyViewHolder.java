/*
 * Binds the row view once at construction, so each holder keeps its own binding and callers reach
 * the child views through it instead of repeated lookups.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.SensexNiftyItemBinding;

/**
 * Ticker card of one market index: title, value and today's change.
 */
public final class SensexNiftyViewHolder extends RecyclerView.ViewHolder {
    public final SensexNiftyItemBinding binding;

    public SensexNiftyViewHolder(View view) {
        super(view);
        this.binding = SensexNiftyItemBinding.bind(view);
    }
}
