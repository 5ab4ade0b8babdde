/*
 * Row holder that binds a CourseDetailBinding once in the constructor, so later binding code
 * reuses the child views found there.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.CourseDetailBinding;

public final class PlanDetailViewHolder extends RecyclerView.ViewHolder {
    public final CourseDetailBinding binding;

    public PlanDetailViewHolder(View view) {
        super(view);
        this.binding = CourseDetailBinding.bind(view);
    }
}
