/*
 * Keeps the views of one section row, bound once when the holder is created, so the adapter can
 * fill them on every bind without looking them up again.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.LiveClassItemBinding;

/**
 * Row of one section in the test submit summary: section name and question, answered, marked and
 * not-visited counts.
 */
public final class TestSubmitDetailsViewHolder extends RecyclerView.ViewHolder {
    public final LiveClassItemBinding binding;

    public TestSubmitDetailsViewHolder(View view) {
        super(view);
        this.binding = LiveClassItemBinding.bind(view);
    }
}
