/*
 * Holder built from an already inflated StudyItemBinding. It hands the binding's root to
 * BaseViewHolder and keeps the binding so bind code can reach the row's views.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.utils.BaseViewHolder;

import com.tornevo.core.databinding.StudyItemBinding;

public final class LayoutViewHolder2 extends BaseViewHolder {

    public final StudyItemBinding binding;

    public LayoutViewHolder2(StudyItemBinding studyItemBinding) {
        super(studyItemBinding.getRoot());
        this.binding = studyItemBinding;
    }
}
