/*
 * Row holder with two construction paths. One wraps an EmptyStateBinding whose root is a
 * MaterialCardView and keeps its adapter; the other finds the logo, name and container views by
 * id. Each path leaves the other path's fields null, so readers must know which constructor built
 * the holder.
 */
package com.tornevo.core.adapter;

import com.google.android.material.card.MaterialCardView;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornevo.core.R;
import com.tornevo.core.databinding.EmptyStateBinding;

public final class ExamCategoryViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final TestSeriesCategoryAdapter adapter;
    public final EmptyStateBinding binding;
    /** The exam category row of AppListAdapter: the exam logo, its name and the tappable row. */
    public final ImageView logo;
    public final TextView name;
    public final View container;

    public ExamCategoryViewHolder(TestSeriesCategoryAdapter testSeriesCategoryAdapter, EmptyStateBinding emptyStateBinding) {
        super((MaterialCardView) emptyStateBinding.root);
        this.adapter = testSeriesCategoryAdapter;
        this.binding = emptyStateBinding;
        this.logo = null;
        this.name = null;
        this.container = null;
    }

    public ExamCategoryViewHolder(View view) {
        super(view);
        this.adapter = null;
        this.binding = null;
        // findViewById yields null when the view lacks that id, so these fields can be null here
        // too.
        this.logo = view.findViewById(R.id.exam_logo);
        this.name = view.findViewById(R.id.exam_name);
        this.container = view.findViewById(R.id.container);
    }
}
