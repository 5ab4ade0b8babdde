/*
 * Reloads a MyCoursesFragment's courses when the user swipes to refresh. Mode 0 fetches the
 * courses of the fragment's class id, and any other mode fetches all of the user's courses. Both
 * pass the fragment's self field as the callback, so the results go back to that fragment.
 */
package com.tornevo.core.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class MyCoursesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MyCoursesFragment fragment;
    /**
     * Only 0 selects the by-class fetch. Every other value uses the unfiltered fetch.
     */
    public final int mode;

    public MyCoursesRefreshListener(MyCoursesFragment myCoursesFragment, int mode) {
        this.mode = mode;
        this.fragment = myCoursesFragment;
    }

    @Override
    public final void onRefresh() {
        switch (this.mode) {
            case 0:
                MyCoursesFragment myCoursesFragment = this.fragment;
                // The classId is read at refresh time, not at construction, so a change to the
                // fragment's field applies to the next swipe.
                myCoursesFragment.courseViewModel.fetchMyCoursesByClass(myCoursesFragment.classId, myCoursesFragment.self);
                return;
            default:
                MyCoursesFragment myCoursesFragment2 = this.fragment;
                myCoursesFragment2.courseViewModel.fetchMyCourses(myCoursesFragment2.self);
                return;
        }
    }
}
