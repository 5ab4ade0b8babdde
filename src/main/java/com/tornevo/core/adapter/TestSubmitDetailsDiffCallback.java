package com.tornevo.core.adapter;

import com.tornevo.core.model.TestSubmitDetailsModel;

/**
 * Diff rules for the section rows of the submit summary: rows match by section name, and contents
 * match by full equality of the counts.
 */
public final class TestSubmitDetailsDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return checks.PreconditionChecks.areEqual(((TestSubmitDetailsModel) obj).getSectionName(), ((TestSubmitDetailsModel) obj2).getSectionName());
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ((TestSubmitDetailsModel) obj).equals((TestSubmitDetailsModel) obj2);
    }
}
