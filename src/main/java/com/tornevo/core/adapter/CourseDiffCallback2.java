/*
 * Lets DiffUtil match CourseModel items by id and detect changes through equals, so a course with
 * the same id but changed fields counts as the same item with new contents.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.CourseModel;

import kotlin.jvm.internal.Intrinsics;

public class CourseDiffCallback2 extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((CourseModel) oldItem).equals((CourseModel) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(((CourseModel) oldItem).getId(), ((CourseModel) newItem).getId());
    }

}
