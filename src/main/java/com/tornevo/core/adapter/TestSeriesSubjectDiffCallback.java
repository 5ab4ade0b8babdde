/*
 * Compares subject models for AsyncListDiffer. Items are the same entry when equals holds, and
 * have the same contents when their subject ids match.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.TestSeriesSubjectDataModel;

import checks.PreconditionChecks;

public final class TestSeriesSubjectDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Both items are cast to TestSeriesSubjectDataModel, so the differ must hold only that type.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        TestSeriesSubjectDataModel testSeriesSubjectDataModel = (TestSeriesSubjectDataModel) oldItem;
        TestSeriesSubjectDataModel testSeriesSubjectDataModel2 = (TestSeriesSubjectDataModel) newItem;
        return testSeriesSubjectDataModel.equals(testSeriesSubjectDataModel2);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        TestSeriesSubjectDataModel testSeriesSubjectDataModel = (TestSeriesSubjectDataModel) oldItem;
        TestSeriesSubjectDataModel testSeriesSubjectDataModel2 = (TestSeriesSubjectDataModel) newItem;
        return PreconditionChecks.areEqual(testSeriesSubjectDataModel.getSubjectid(), testSeriesSubjectDataModel2.getSubjectid());
    }
}
