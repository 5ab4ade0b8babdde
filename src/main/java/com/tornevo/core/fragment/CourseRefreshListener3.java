/*
 * Swipe-to-refresh handler that reruns one of the owner fragment's course requests, chosen by the
 * type fixed at construction.
 */
package com.tornevo.core.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CourseRefreshListener3 implements SwipeRefreshLayout.OnRefreshListener {
    public final int type;
    public final CourseListFragment3 owner;

    public CourseRefreshListener3(CourseListFragment3 owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        // Type 0 reloads courses for owner.classId, 1 reloads subscription courses with false, 2
        // reloads all courses, and any other value reloads the list filtered by owner.filter; each
        // passes owner.host.
        switch (this.type) {
            case 0:
                CourseListFragment3 self = this.owner;
                self.viewModel.fetchAllCoursesByClass(self.classId, self.host);
                return;

            case 1:
                CourseListFragment3 self2 = this.owner;
                self2.viewModel.fetchSubscriptionCourses(self2.host, false);
                return;

            case 2:
                CourseListFragment3 self3 = this.owner;
                self3.viewModel.fetchAllCourses(self3.host);
                return;
                
            default:
                CourseListFragment3 self4 = this.owner;
                self4.viewModel.fetchFilteredCourses(self4.host, self4.filter);
                return;
        }
    }
}
