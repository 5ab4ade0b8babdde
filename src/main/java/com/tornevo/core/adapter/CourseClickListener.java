package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;

public final class CourseClickListener implements View.OnClickListener {
    public final CourseAdapter2 adapter;
    public final CourseModel course;
    public final int action;

    public CourseClickListener(CourseAdapter2 adapter, CourseModel course, int action) {
        this.action = action;
        this.adapter = adapter;
        this.course = course;
    }

    @Override
    public void onClick(View v) {
        // Actions 0 and 2 run the same purchase flow, and action 1 and any other value delegate to
        // handleCourseClick.
        switch (action) {
            case 0: {
                MainActivity mainActivity;
                CourseAdapter2 courseAdapter = this.adapter;
                courseAdapter.getClass();
                CourseModel course = this.course;
                // An isPaid value of "1" opens the course directly. Otherwise, a course with an
                // empty plan list goes straight to payment with plan "-1", and a course with plans
                // shows the plan chooser first.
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
