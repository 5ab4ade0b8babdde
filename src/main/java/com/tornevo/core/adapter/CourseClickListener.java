/*
 * Routes a tap on a course item to a MainActivity. A course whose paid flag is "1" opens through
 * nextActivity, an unpaid course with no pricing plans goes straight to proceedToPayment with
 * "-1", and one with plans opens the pricing plans dialog. The constructor used decides where the
 * MainActivity comes from: the context passed in when adapter is null, or the CourseAdapter2's
 * activity otherwise. With an adapter, action 0 or 2 takes this routing, and every other action
 * hands the course to the adapter's handleCourseClick.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.View;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;

public final class CourseClickListener implements View.OnClickListener {
    public final CourseAdapter2 adapter;
    public final CourseModel course;
    /**
     * Read only when adapter is non-null. For example, 0 and 2 route by payment state, while 1 or
     * any other value calls handleCourseClick.
     */
    public final int action;
    /** The screen of AppListAdapter's course list (adapter is then null). */
    public final Context context;

    /**
     * Leaves context null, so onClick must reach its MainActivity through adapter.activity.
     */
    public CourseClickListener(CourseAdapter2 adapter, CourseModel course, int action) {
        this.action = action;
        this.adapter = adapter;
        this.course = course;
        this.context = null;
    }

    /**
     * From AppListAdapter's course list (action 4): a bought course opens, any other one goes to
     * payment the way action 0 does, on the list's MainActivity.
     */
    public CourseClickListener(CourseModel course, Context context, AppListAdapter listAdapter, int action) {
        this.action = action;
        this.adapter = null;
        this.course = course;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // A null adapter marks the list-constructor path. Here action is ignored, and context must
        // be a MainActivity or the cast throws ClassCastException.
        if (adapter == null) {
            MainActivity mainActivity = (MainActivity) context;
            // The literal comes first, so a null paid flag counts as not bought instead of
            // throwing.
            if ("1".equals(course.getIsPaid())) {
                mainActivity.nextActivity(course);
            } else if (AppUtils.isListEmpty(course.getPricingPlans())) {
                mainActivity.proceedToPayment(course, "-1");
            } else {
                mainActivity.showPricingPlansDialog(course);
            }
            return;
        }
        switch (action) {
            case 0: {
                MainActivity mainActivity;
                CourseAdapter2 courseAdapter = this.adapter;
                courseAdapter.getClass();
                CourseModel course = this.course;
                if ("1".equals(course.getIsPaid())) {
                    ((MainActivity) courseAdapter.activity).nextActivity(course);
                    return;
                } else {
                    mainActivity = (MainActivity) courseAdapter.activity;
                    if (AppUtils.isListEmpty(course.getPricingPlans())) {
                        mainActivity.proceedToPayment(course, "-1");
                        return;
                    } else {
                        mainActivity.showPricingPlansDialog(course);
                        return;
                    }
                }
            }
            case 1: {
                adapter.handleCourseClick(course);
                return;
            }
            // Same routing as case 0.
            case 2: {
                MainActivity mainActivity;
                CourseAdapter2 courseAdapter = this.adapter;
                courseAdapter.getClass();
                CourseModel course2 = this.course;
                if ("1".equals(course2.getIsPaid())) {
                    ((MainActivity) courseAdapter.activity).nextActivity(course2);
                    return;
                } else {
                    mainActivity = (MainActivity) courseAdapter.activity;
                    if (AppUtils.isListEmpty(course2.getPricingPlans())) {
                        mainActivity.proceedToPayment(course2, "-1");
                        return;
                    } else {
                        mainActivity.showPricingPlansDialog(course2);
                        return;
                    }
                }
            }
            default: {
                adapter.handleCourseClick(course);
                return;
            }
        }
    }
}
