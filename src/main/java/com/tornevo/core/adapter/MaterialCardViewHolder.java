/*
 * Holder that pairs an inflated MaterialCardBinding with the PaidCourseAdapter that created it, so
 * bind code can reach both the row views and the adapter.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import com.tornevo.core.databinding.MaterialCardBinding;

public final class MaterialCardViewHolder extends RecyclerView.ViewHolder {

    public final PaidCourseAdapter adapter;
    public final MaterialCardBinding binding;

    public MaterialCardViewHolder(PaidCourseAdapter paidCourseAdapter, MaterialCardBinding materialCardBinding) {
        // The binding's root field is cast to MaterialCardView; any other type there throws
        // ClassCastException before the fields are set.
        super((MaterialCardView) materialCardBinding.a);
        this.adapter = paidCourseAdapter;
        this.binding = materialCardBinding;
    }
}
