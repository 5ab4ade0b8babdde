package com.tornevo.core.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * type picks which course list to reload on pull-to-refresh: 0 by selected class, 1 subscriptions,
 * 2 all, any other value filtered.
 */
public final class CourseRefreshListener3 implements SwipeRefreshLayout.OnRefreshListener {
    public final int type;
    public final CourseListFragment3 owner;

    public CourseRefreshListener3(CourseListFragment3 owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        switch (this.type) {
            case 0:
                CourseListFragment3 self = this.owner;
                self.courseViewModel.fetchAllCoursesByClass(self.selectedClass, self.courseListener);
                return;

            case 1:
                CourseListFragment3 self2 = this.owner;
                // false is passed through to the subscription fetch.
                self2.courseViewModel.fetchSubscriptionCourses(self2.courseListener, false);
                return;

            case 2:
                CourseListFragment3 self3 = this.owner;
                self3.courseViewModel.fetchAllCourses(self3.courseListener);
                return;
                
            default:
                CourseListFragment3 self4 = this.owner;
                self4.courseViewModel.fetchFilteredCourses(self4.courseListener, self4.courseFilter);
                return;
        }
    }
}
