/*
 * Runs one of three adapter updates for a course list that is shown in blocks taken from a full
 * list held by the fragment. Type 0 announces the last item just appended. Type 1 removes the
 * trailing item, posts a type 2 task and appends the next block of up to ten courses. Any other
 * type announces the removal of an item at the end of the list.
 */
package com.tornevo.core.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.CourseListAdapter2;

import java.util.List;

public final class PagedLoadTask implements Runnable {
    public final int type;
    public final MyCoursesFragment fragment;

    public PagedLoadTask(MyCoursesFragment myCoursesFragment, int type) {
        this.type = type;
        this.fragment = myCoursesFragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                CourseListAdapter2 courseListAdapter2 = this.fragment.adapter;
                // Notifies the insertion at the last index, for example index 20 when the list now
                // holds 21 entries.
                courseListAdapter2.notifyItemInserted(courseListAdapter2.courses.size() - 1);
                return;
            case 1:
                MyCoursesFragment myCoursesFragment = this.fragment;
                CourseListAdapter2 courseListAdapter22 = myCoursesFragment.adapter;
                List list = courseListAdapter22.courses;
                // Drops the adapter's last entry; the list must not be empty here, or the index is
                // -1 and the call throws.
                list.remove(list.size() - 1);
                ((RecyclerView) myCoursesFragment.binding.recyclerView).post(new PagedLoadTask(myCoursesFragment, 2));
                myCoursesFragment.loaded = Boolean.FALSE;
                // Computes the end of the next block. For example, with 20 courses shown the end
                // is 30, so a full list of 45 copies indexes 20 to 29.
                int size = myCoursesFragment.adapter.courses.size() + 10;
                if (myCoursesFragment.courses.size() > size) {
                    logging.DebugLog.b();
                    CourseListAdapter2 adapter = myCoursesFragment.adapter;
                    // The copied block starts right after the courses already in the adapter, so
                    // no course is added twice.
                    List subList = myCoursesFragment.courses.subList(adapter.courses.size(), size);
                    adapter.courses.addAll(subList);
                    adapter.notifyDataSetChanged();
                    return;
                }
                myCoursesFragment.courses.size();
                logging.DebugLog.b();
                CourseListAdapter2 adapter2 = myCoursesFragment.adapter;
                // Fallback when the full list has no more than the block end. For example, with 20
                // shown and 25 loaded it copies 20 to 24, and with exactly 30 loaded it copies 20
                // to 29.
                List subList2 = myCoursesFragment.courses.subList(adapter2.courses.size(), myCoursesFragment.courses.size());
                adapter2.courses.addAll(subList2);
                adapter2.notifyDataSetChanged();
                return;
            default:
                CourseListAdapter2 courseListAdapter23 = this.fragment.adapter;
                // The position is the adapter list's current size, the index just past its last
                // entry.
                courseListAdapter23.notifyItemRemoved(courseListAdapter23.courses.size());
                return;
        }
    }
}
