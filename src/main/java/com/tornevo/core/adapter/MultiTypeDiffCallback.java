package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.core.model.CourseUpSellModel;

import checks.PreconditionChecks;

/**
 * One diff callback shared by two list kinds; the type picks the model class, and both methods
 * must switch the same way.
 */
public final class MultiTypeDiffCallback extends DiffUtil.ItemCallback {
    public final int type;

    public MultiTypeDiffCallback(int i) {
        this.type = i;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // Type 0 compares folder course chat models; every other value compares course upsell
        // models.
        int i = this.type;
        switch (i) {
            case 0:
                AdapterFolderCourseChatModel adapterFolderCourseChatModel = (AdapterFolderCourseChatModel) obj;
                AdapterFolderCourseChatModel adapterFolderCourseChatModel2 = (AdapterFolderCourseChatModel) obj2;
                return adapterFolderCourseChatModel.equals(adapterFolderCourseChatModel2);
            default:
                CourseUpSellModel courseUpSellModel = (CourseUpSellModel) obj;
                CourseUpSellModel courseUpSellModel2 = (CourseUpSellModel) obj2;
                return courseUpSellModel.equals(courseUpSellModel2);
        }
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        int i = this.type;
        switch (i) {
            case 0:
                AdapterFolderCourseChatModel adapterFolderCourseChatModel = (AdapterFolderCourseChatModel) obj;
                AdapterFolderCourseChatModel adapterFolderCourseChatModel2 = (AdapterFolderCourseChatModel) obj2;
                return PreconditionChecks.areEqual(adapterFolderCourseChatModel.getNodeKey(), adapterFolderCourseChatModel2.getNodeKey());
            default:
                CourseUpSellModel courseUpSellModel = (CourseUpSellModel) obj;
                CourseUpSellModel courseUpSellModel2 = (CourseUpSellModel) obj2;
                return PreconditionChecks.areEqual(courseUpSellModel.getId(), courseUpSellModel2.getId());
        }
    }
}
