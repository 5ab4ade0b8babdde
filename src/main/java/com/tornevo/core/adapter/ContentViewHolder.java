/*
 * Row holder whose DownloadItemBinding starts null; whoever creates the holder must assign binding
 * before any code reads it.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.DownloadItemBinding;

public final class ContentViewHolder extends RecyclerView.ViewHolder {
    public DownloadItemBinding binding;

    public ContentViewHolder(View itemView) {
        super(itemView);
    }
}
