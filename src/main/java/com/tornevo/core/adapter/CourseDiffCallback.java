/*
 * Tells DiffUtil how to compare CourseModel items. It matches rows by course id and treats them as
 * unchanged only when the whole models are equal.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

import checks.PreconditionChecks;

import com.tornevo.core.model.CourseModel;

public final class CourseDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Identity rests on the id alone, so a course whose name or price changes but whose id
        // stays the same is animated as a change, not as a remove and insert.
        return PreconditionChecks.areEqual(((CourseModel) oldItem).getId(), ((CourseModel) newItem).getId());
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Both casts assume the list holds only CourseModel; any other element type throws
        // ClassCastException here.
        return ((CourseModel) oldItem).equals((CourseModel) newItem);
    }
}
