/*
 * Runs one of three list updates on a CourseListFragment3's adapter, chosen by the step value
 * given at construction. Step 0 and the default case act only on the adapter's tail. Step 1 drops
 * the tail item, clears the fragment's loading flag and appends the next page of up to ten courses
 * from the fragment's full list.
 */
package com.tornevo.core.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import helpers.ProgressStepLog;

import java.util.List;

public final class PaginationRunnable implements Runnable {
    public final int step;
    public final CourseListFragment3 fragment;

    public PaginationRunnable(@NonNull final CourseListFragment3 courseList, int step) {
        this.step = step;
        this.fragment = courseList;
    }

    @Override
    public final void run() {
        // Steps 0 and 1 index size() - 1, so the adapter list must be non-empty or the removal
        // throws.
        switch(step) {
            case 0:
                fragment.adapter.removeItem(fragment.adapter.courses.size() - 1);
                break;

            case 1:
                CourseListFragment3 courseListFragment = fragment;
                List taskList = courseListFragment.adapter.courses;
                taskList.remove(taskList.size() - 1);
                ((RecyclerView) courseListFragment.binding.recyclerView).getAdapter().notifyItemRemoved(
                        taskList.size());
                courseListFragment.isLoading = false;
                // With 20 items shown and 45 loaded, totalItems is 30, so items 20 to 29 are
                // appended. With 25 loaded, the else branch appends items 20 to 24.
                int totalItems = courseListFragment.adapter.courses.size() + 10;
                if(courseListFragment.courses.size() > totalItems) {
                    ProgressStepLog.onPageLoad();
                    courseListFragment.adapter.addCourses(
                            courseListFragment.courses.subList(
                                    courseListFragment.adapter.courses.size(), totalItems));
                } else {
                    courseListFragment.courses.size();
                    ProgressStepLog.onPageLoad();
                    courseListFragment.adapter.addCourses(
                            courseListFragment.courses.subList(
                                    courseListFragment.adapter.courses.size(), courseListFragment.courses.size()));
                }
                break;

            default:
                fragment.adapter.insertItem(fragment.adapter.courses.size());
                break;
        }
    }
}
