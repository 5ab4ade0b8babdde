/*
 * Supplies DiffUtil item comparisons for two model kinds chosen by a type code: 0 compares
 * AdapterFolderCourseChatModel and any other value compares CourseUpSellModel. Identity uses the
 * models' equals, and content equality compares the node key or the id.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.core.model.CourseUpSellModel;

import checks.PreconditionChecks;

public final class MultiTypeDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Fixed at construction. Both callbacks cast items to the model it selects, so a list of the
     * other kind fails with ClassCastException.
     */
    public final int type;

    public MultiTypeDiffCallback(int i) {
        this.type = i;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        int i = this.type;
        switch (i) {
            case 0:
                AdapterFolderCourseChatModel adapterFolderCourseChatModel = (AdapterFolderCourseChatModel) oldItem;
                AdapterFolderCourseChatModel adapterFolderCourseChatModel2 = (AdapterFolderCourseChatModel) newItem;
                return adapterFolderCourseChatModel.equals(adapterFolderCourseChatModel2);
            default:
                CourseUpSellModel courseUpSellModel = (CourseUpSellModel) oldItem;
                CourseUpSellModel courseUpSellModel2 = (CourseUpSellModel) newItem;
                return courseUpSellModel.equals(courseUpSellModel2);
        }
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        int i = this.type;
        switch (i) {
            case 0:
                AdapterFolderCourseChatModel adapterFolderCourseChatModel = (AdapterFolderCourseChatModel) oldItem;
                AdapterFolderCourseChatModel adapterFolderCourseChatModel2 = (AdapterFolderCourseChatModel) newItem;
                return PreconditionChecks.areEqual(adapterFolderCourseChatModel.getNodeKey(), adapterFolderCourseChatModel2.getNodeKey());
            default:
                CourseUpSellModel courseUpSellModel = (CourseUpSellModel) oldItem;
                CourseUpSellModel courseUpSellModel2 = (CourseUpSellModel) newItem;
                return PreconditionChecks.areEqual(courseUpSellModel.getId(), courseUpSellModel2.getId());
        }
    }
}
