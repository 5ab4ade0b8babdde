package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.CourseItemBinding;

/**
 * Holds a course item row; the binding is created once per inflated view.
 */
public final class SubscriptionPlanViewHolder extends RecyclerView.ViewHolder {
    public final CourseItemBinding binding;

    public SubscriptionPlanViewHolder(View view) {
        super(view);
        // Binding here throws if the view lacks the layout's required children.
        this.binding = CourseItemBinding.bind(view);
    }
}
