/*
 * Click handler for teacher course rows that behaves differently by mode. In both routes, a course
 * that goes to the detail screen is first stored through the adapter's listener, then the
 * adapter's activity is told to show the course detail fragment. The activity must be an
 * UpTeacherDetailsActivity or the cast throws ClassCastException.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;

import logging.DebugLog;

public final class TeacherCourseClickListener implements View.OnClickListener {
    public final TeacherPaidCourseModel course;
    public final int mode;
    public final TeacherPaidCourseAdapter adapter;

    public TeacherCourseClickListener(TeacherPaidCourseAdapter adapter, TeacherPaidCourseModel courseModel, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Mode 0 always opens the course detail fragment and never checks whether the course
            // is paid.
            case 0: {
            TeacherPaidCourseModel courseModel = this.course;
            courseModel.toString();
            DebugLog.log();
            TeacherPaidCourseAdapter adapter = this.adapter;
            adapter.listener.setSelectedCourse(courseModel);
            ((UpTeacherDetailsActivity) adapter.activity).moveToCourseDetailFragment();
            break;
            }
            default: {
            TeacherPaidCourseModel courseModel = this.course;
            // Any other mode routes by the text form of getIsPaid. Only "1" goes to nextActivity
            // with the course ID, the test series ID and that text. For example, a value of 0
            // gives "0" and falls through to the detail fragment.
            if ("1".equals(String.valueOf(courseModel.getIsPaid()))) {
                TeacherPaidCourseAdapter adapter = this.adapter;
                ((UpTeacherDetailsActivity) adapter.activity).nextActivity(courseModel.getId(), courseModel.getTestSeriesId(), String.valueOf(courseModel.getIsPaid()));
            } else {
                courseModel.toString();
                DebugLog.log();
                TeacherPaidCourseAdapter adapter = this.adapter;
                adapter.listener.setSelectedCourse(courseModel);
                ((UpTeacherDetailsActivity) adapter.activity).moveToCourseDetailFragment();
            }
            }
        }
    }
}
