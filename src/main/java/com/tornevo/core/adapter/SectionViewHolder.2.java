package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import views.TextBinding;

/**
 * Holds one course section; binding is assigned after construction by
 * CourseSectionAdapter.onCreateViewHolder.
 */
public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public TextBinding binding;

    public SectionViewHolder(View view) {
        super(view);
    }
}
