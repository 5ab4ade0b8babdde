/*
 * Updates the featured-course adapter of CourseListFragment2, with the int given at construction
 * choosing the job. Type 0 reports an item inserted at the adapter's last course index. Type 1
 * appends the next page of featured courses and clears the fragment's loading flag. Any other type
 * reports an item removed at the index equal to the course count. Type 1 posts a removal task to
 * the featured RecyclerView, so that notice runs on a later main-thread pass, after this append.
 * Every type needs the fragment's adapter to exist, which holds only when featured courses were
 * found.
 */
package com.tornevo.core.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.CourseListAdapter;

public final class LoadMoreRunnable2 implements Runnable {
    public final int taskType;
    public final CourseListFragment2 fragment;

    public LoadMoreRunnable2(CourseListFragment2 courseListFragment2, int n) {
        this.taskType = n;
        this.fragment = courseListFragment2;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                CourseListAdapter adapter = this.fragment.adapter;
                // Uses the last valid index, size - 1, of the adapter's course list.
                adapter.notifyItemInserted(adapter.courses.size() - 1);
                return;
            }
            case 1: {
                // appends the next page of up to 10 featured courses
                CourseListFragment2 courseListFragment2 = this.fragment;
                ((RecyclerView) courseListFragment2.binding.secondView).post(new LoadMoreRunnable2(courseListFragment2, 2));
                courseListFragment2.loading = Boolean.FALSE;
                // The next page runs from the current course count to ten past it. With 25
                // featured courses and 10 shown, end is 20, so indices 10 to 19 are added.
                int end = courseListFragment2.adapter.courses.size() + 10;
                if (courseListFragment2.featuredCourses.size() > end) {
                    logging.DebugLog.b();
                    CourseListAdapter adapter = courseListFragment2.adapter;
                    // subList takes its start from the adapter's current count, so each page
                    // continues where the last one stopped.
                    adapter.addCourses(courseListFragment2.featuredCourses.subList(adapter.courses.size(), end));
                } else {
                    courseListFragment2.featuredCourses.size();
                    logging.DebugLog.b();
                    CourseListAdapter adapter = courseListFragment2.adapter;
                    // The last page stops at the list's end. With 20 shown of 25, end 30 is past
                    // 25, so indices 20 to 24 are added. Once every course is shown, start equals
                    // size and the page is empty.
                    adapter.addCourses(courseListFragment2.featuredCourses.subList(adapter.courses.size(), courseListFragment2.featuredCourses.size()));
                }
                return;
            }
            default: {
                CourseListAdapter adapter = this.fragment.adapter;
                // The count is used as the index, one past the last course.
                adapter.notifyItemRemoved(adapter.courses.size());
                return;
            }
        }
    }
}
