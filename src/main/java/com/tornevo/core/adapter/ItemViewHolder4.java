/*
 * Row holder that uses a CourseDetailBinding's root as its item view and keeps the binding for
 * later binding code.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.CourseDetailBinding;

public final class ItemViewHolder4 extends RecyclerView.ViewHolder {
    public final CourseDetailBinding binding;

    public ItemViewHolder4(CourseDetailBinding courseDetailBinding) {
        super(courseDetailBinding.root);
        this.binding = courseDetailBinding;
    }
}
