/*
 * Holds a live class row; the constructor leaves its binding null, so it must be set before any
 * use.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.LiveClassItemBinding;

public final class PlainViewHolder2 extends RecyclerView.ViewHolder {
    public LiveClassItemBinding binding;

    public PlainViewHolder2(View containerView) {
        super(containerView);
    }
}
