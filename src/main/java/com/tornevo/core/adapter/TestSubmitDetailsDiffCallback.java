/*
 * Tells DiffUtil which summary rows are the same section and whether that section's counts
 * changed, so that only changed rows are rebound.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.TestSubmitDetailsModel;

/**
 * Diff rules for the section rows of the submit summary: rows match by section name, and contents
 * match by full equality of the counts.
 */
public final class TestSubmitDetailsDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Identity is the section name alone, so two entries with the same name are treated as one
        // row that moved or changed.
        return checks.PreconditionChecks.areEqual(((TestSubmitDetailsModel) oldItem).getSectionName(), ((TestSubmitDetailsModel) newItem).getSectionName());
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Any difference that equals detects makes the row rebind.
        return ((TestSubmitDetailsModel) oldItem).equals((TestSubmitDetailsModel) newItem);
    }
}
