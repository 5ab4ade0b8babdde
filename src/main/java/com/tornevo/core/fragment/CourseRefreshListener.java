/*
 * Reloads a course list when the user swipes to refresh. The type fixed at construction chooses
 * which CourseViewModel query runs: subscription, all, category or study-pass courses. The result
 * is handed back to the fragment's setCourseSubs or setCourses.
 */
package com.tornevo.core.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CourseRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final int type;
    public final CourseListFragment fragment;

    public CourseRefreshListener(CourseListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Types 0, 2 and the default filter by the fragment's examCategory, while type 1 ignores
        // it.
        switch (type){
            case 0:
                this.fragment.setCourseSubs(this.fragment.courseViewModel.getSubcriptionCategoryCourses(this.fragment.examCategory));
                break;
            case 1:
                this.fragment.setCourses(this.fragment.courseViewModel.getAllCourse());
                break;
            case 2:
                this.fragment.setCourses(this.fragment.courseViewModel.getCategoryCourses(this.fragment.examCategory));
                break;
            default:
                this.fragment.setCourses(this.fragment.courseViewModel.getStudyPassCategoryCourses(this.fragment.examCategory));
                break;
        }
    }
}
