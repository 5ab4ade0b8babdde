/*
 * Row holder that binds its view to CourseItemBinding once when created, so every later bind
 * reuses the looked-up child views.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.CourseItemBinding;

public final class CourseViewHolder6 extends RecyclerView.ViewHolder {

    public final CourseItemBinding binding;

    public CourseViewHolder6(View view) {
        super(view);
        this.binding = CourseItemBinding.bind(view);
    }
}
