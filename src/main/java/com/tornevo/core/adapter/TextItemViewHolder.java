/*
 * Holds a row view. The constructor leaves binding null until code that uses the holder assigns
 * it.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TextItemViewHolder extends RecyclerView.ViewHolder {
    public com.tornevo.core.databinding.TextPairBinding binding;

    public TextItemViewHolder(final View view) {
        super(view);
    }
}
