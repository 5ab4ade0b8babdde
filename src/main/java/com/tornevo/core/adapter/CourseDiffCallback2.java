package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.CourseModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Items are matched by id, and their contents are compared with CourseModel.equals.
 */
public class CourseDiffCallback2 extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        return ((CourseModel) obj).equals((CourseModel) obj2);
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        // Two courses with null ids count as the same item.
        return Intrinsics.areEqual(((CourseModel) obj).getId(), ((CourseModel) obj2).getId());
    }

}
