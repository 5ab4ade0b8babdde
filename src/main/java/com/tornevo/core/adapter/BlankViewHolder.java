/*
 * Wraps a row view in a RecyclerView holder that binds no child views.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BlankViewHolder extends RecyclerView.ViewHolder {
    public BlankViewHolder(View view) {
        super(view);
    }
}
