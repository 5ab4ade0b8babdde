/*
 * Guides AsyncListDiffer for submit-detail rows. Rows are the same section when their section
 * names are equal, compared null-safely, and their content is unchanged when the models are equal.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.TestSubmitDetailsModel;

public final class TestSubmitDetailsDiffCallback2 extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Two entries with the same section name are treated as one row, even if their counts
        // differ.
        return checks.PreconditionChecks.areEqual(((TestSubmitDetailsModel) oldItem).getSectionName(), ((TestSubmitDetailsModel) newItem).getSectionName());
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // A section whose counts changed keeps its row and is rebound.
        return ((TestSubmitDetailsModel) oldItem).equals((TestSubmitDetailsModel) newItem);
    }
}
