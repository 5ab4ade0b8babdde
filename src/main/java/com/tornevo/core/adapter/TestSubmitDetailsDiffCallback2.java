package com.tornevo.core.adapter;

import com.tornevo.core.model.TestSubmitDetailsModel;

/**
 * Diff rules for section details: rows match by section name, and contents match by full equality.
 */
public final class TestSubmitDetailsDiffCallback2 extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((TestSubmitDetailsModel) oldItem).equals((TestSubmitDetailsModel) newItem);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Two models with the same section name count as the same row even if their counts differ.
        return checks.PreconditionChecks.areEqual(((TestSubmitDetailsModel) oldItem).getSectionName(), ((TestSubmitDetailsModel) newItem).getSectionName());
    }
}
