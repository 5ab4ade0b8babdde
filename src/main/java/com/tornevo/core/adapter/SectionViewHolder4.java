/*
 * Wraps a section row view; the constructor does not set binding, so it stays null until it is
 * assigned from outside.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.TextBinding;

/**
 * Holds one course section; binding is assigned after construction by
 * CourseSectionAdapter.onCreateViewHolder.
 */
public final class SectionViewHolder4 extends RecyclerView.ViewHolder {
    public TextBinding binding;

    public SectionViewHolder4(View view) {
        super(view);
    }
}
