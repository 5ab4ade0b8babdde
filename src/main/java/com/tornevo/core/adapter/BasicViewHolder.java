/*
 * Wraps a row view for RecyclerView and keeps no child views or other state of its own.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BasicViewHolder extends RecyclerView.ViewHolder {
    public BasicViewHolder(View binding) {
        super(binding);
    }
}
