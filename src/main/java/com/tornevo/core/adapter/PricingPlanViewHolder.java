/*
 * Binds the plan row's generated view binding eagerly in the constructor, so binding is never
 * null, unlike holders whose binding is assigned later.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.PlanItemBinding;

/**
 * Row of a course pricing plan: price, validity and struck-through MRP.
 */
public final class PricingPlanViewHolder extends RecyclerView.ViewHolder {
    public final PlanItemBinding binding;

    public PricingPlanViewHolder(View view) {
        super(view);
        this.binding = PlanItemBinding.bind(view);
    }
}
