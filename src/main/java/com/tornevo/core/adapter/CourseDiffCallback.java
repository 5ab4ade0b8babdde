package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

import checks.PreconditionChecks;

import com.tornevo.core.model.CourseModel;

/**
 * Items are the same when their ids are equal. Contents are compared with CourseModel.equals.
 */
public final class CourseDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        return PreconditionChecks.areEqual(((CourseModel) obj).getId(), ((CourseModel) obj2).getId());
    }

    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        return ((CourseModel) obj).equals((CourseModel) obj2);
    }
}
