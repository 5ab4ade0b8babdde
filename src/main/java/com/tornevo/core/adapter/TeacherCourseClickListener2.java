/*
 * One click listener class serves several teacher-course buttons, with type choosing the action.
 * Each action casts adapter.activity to TeacherDetailsActivity and branches on whether the course
 * is paid. Paid courses open the next screen with their id and test-series id. Unpaid ones either
 * open a payment dialog or store the course as selected on adapter.listener and move to the
 * course-detail fragment.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;

import logging.DebugLog;

public final class TeacherCourseClickListener2 implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int type;
    public final TeacherPaidCourseAdapter adapter;
    public final TeacherPaidCourseModel  model;

    public TeacherCourseClickListener2( TeacherPaidCourseAdapter adapter, TeacherPaidCourseModel model, int type) {
        this.adapter = adapter;
        this.model = model;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                TeacherPaidCourseModel model2 = this.model;
                // String.valueOf accepts any isPaid type; a null becomes "null", which counts as
                // unpaid.
                boolean equals = "1".equals(String.valueOf(model2.getIsPaid()));
                TeacherPaidCourseAdapter courseAdapter = adapter;
                // Paid opens the next screen. Otherwise the id is parsed as an int for the payment
                // dialog, and a non-numeric id throws NumberFormatException.
                if (equals) {
                    ((TeacherDetailsActivity) courseAdapter.activity).nextActivity(model2.getId(), model2.getTestSeriesId());
                } else {
                    ((TeacherDetailsActivity) courseAdapter.activity).showBottomPaymentDialog(Integer.parseInt(model2.getId()), 1, model2.getCourseName(), model, (TeacherDetailsActivity) courseAdapter.activity);
                }
                return;
            }
            case 1: {
                TeacherPaidCourseModel model = this.model;
                model.toString();
                DebugLog.log();
                TeacherPaidCourseAdapter adapter = this.adapter;
                // The course must be stored as selected before the fragment switch, so the detail
                // fragment can read it.
                adapter.listener.setSelectedCourse(model);
                ((TeacherDetailsActivity) adapter.activity).moveToCourseDetailFragment();
                return;
            }
            // Any type other than 0 or 1 lands here. Paid courses behave as in case 0, and unpaid
            // ones as in case 1.
            default: {
                TeacherPaidCourseModel model3 = this.model;
                boolean equals3 = "1".equals(String.valueOf(model3.getIsPaid()));
                TeacherPaidCourseAdapter courseAdapter = adapter;
                if (equals3) {
                    ((TeacherDetailsActivity) courseAdapter.activity).nextActivity(model3.getId(), model3.getTestSeriesId());
                } else {
                    model3.toString();
                    DebugLog.log();
                    courseAdapter.listener.setSelectedCourse(model3);
                    ((TeacherDetailsActivity) courseAdapter.activity).moveToCourseDetailFragment();
                }
                return;
            }
        }
    }
}
