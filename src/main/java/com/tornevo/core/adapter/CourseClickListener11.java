/*
 * Handles clicks on a course row for CourseListAdapter3, with the action fixed at construction.
 * Action 0 either opens a paid course or shows a payment dialog, through the teacherActivity or
 * the driveActivity depending on isSelectable. Any other action reports the course to the
 * adapter's listener, then moves to a course detail fragment on one of those same two activities.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.model.GoogleDriveCourseModel;

import logging.DebugLog;

public final class CourseClickListener11 implements View.OnClickListener {
    public final int action;
    public final CourseListAdapter3 adapter;
    public final GoogleDriveCourseModel course;

    public CourseClickListener11(CourseListAdapter3 courseListAdapter3, GoogleDriveCourseModel googleDriveCourseModel, int action) {
        this.action = action;
        this.adapter = courseListAdapter3;
        this.course = googleDriveCourseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Open a paid course directly, otherwise offer the payment dialog.
                CourseListAdapter3 courseListAdapter3 = this.adapter;
                GoogleDriveCourseModel googleDriveCourseModel = this.course;
                // getIsPaid is turned into a string first, so both the number 1 and the text "1"
                // count as paid, while 0, null or "true" do not.
                boolean isPaid = "1".equals(String.valueOf(googleDriveCourseModel.getIsPaid()));
                boolean selectable = courseListAdapter3.isSelectable;
                if (isPaid) {
                    // A paid course in selectable mode does nothing on this tap.
                    if (!selectable) {
                        courseListAdapter3.driveActivity.nextActivity(googleDriveCourseModel.getId(), "0");
                    }
                } else if (selectable) {
                    // The id string must parse as an int, or Integer.parseInt throws
                    // NumberFormatException; both dialog calls pass driveActivity as the last
                    // argument.
                    courseListAdapter3.teacherActivity.showBottomPaymentDialog(Integer.parseInt(googleDriveCourseModel.getId()), 6, googleDriveCourseModel.getTitle(), googleDriveCourseModel, courseListAdapter3.driveActivity);
                } else {
                    courseListAdapter3.driveActivity.showBottomPaymentDialog(Integer.parseInt(googleDriveCourseModel.getId()), 6, googleDriveCourseModel.getTitle(), googleDriveCourseModel, courseListAdapter3.driveActivity);
                }
                break;
            default:
                CourseListAdapter3 courseListAdapter32 = this.adapter;
                GoogleDriveCourseModel googleDriveCourseModel2 = this.course;
                googleDriveCourseModel2.toString();
                DebugLog.log();
                // The listener receives the course before the fragment switch happens.
                courseListAdapter32.listener.onCourseSelected(googleDriveCourseModel2);
                if (!courseListAdapter32.isSelectable) {
                    courseListAdapter32.driveActivity.moveToCourseDetailFragment();
                } else {
                    courseListAdapter32.teacherActivity.moveToGDCourseDetailFragment();
                }
                break;
        }
    }
}
