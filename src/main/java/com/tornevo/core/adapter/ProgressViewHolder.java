/*
 * Plain holder whose progress bar field is mutable.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Loading row shown while the next page loads; the adapter looks up the progress bar and sets it
 * after creating the holder.
 */
public final class ProgressViewHolder extends RecyclerView.ViewHolder {
    /**
     * Null until assigned, so it must be set before the adapter shows or hides it.
     */
    public ProgressBar progressBar;

    public ProgressViewHolder(View view) {
        super(view);
    }
}
