/*
 * Handles clicks on an offline-centre course row by branching on an action code set at
 * construction and calling into the adapter's OfflineCenterCoursesActivity. Code 0 opens the EMI
 * screen, codes 1 and 2 run the same enrol flow, and code 3 shows course details. Any other code
 * shares the course. The enrol and detail flows first store the course as the view model's
 * selected course.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.utils.ContactsUtils;

import logging.Logger;
import callbacks.ShareAfterContactsPermission;

public final class OfflineCourseClickListener implements View.OnClickListener {

    /**
     * Values other than 0 to 3 fall to the sharing branch.
     */
    public final int actionType;
    public final OfflineCenterCourseAdapter adapter;
    public final OfflineCenterCourseModel course;

    public OfflineCourseClickListener(OfflineCenterCourseAdapter offlineCenterCourseAdapter, OfflineCenterCourseModel offlineCenterCourseModel, int actionType) {
        this.actionType = actionType;
        this.adapter = offlineCenterCourseAdapter;
        this.course = offlineCenterCourseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0: {
                Context context = this.adapter.activity;
                // The course id travels to EmiActivity as the "itemId" extra.
                Intent intent = new Intent(context, EmiActivity.class);
                intent.putExtra("itemId", this.course.getId());
                context.startActivity(intent);
                return;
            }
            case 1: {
                OfflineCenterCourseAdapter adapter = this.adapter;
                OfflineCenterCourseModel course = this.course;
                course.toString();
                Logger.log();
                // The course is selected in the view model before any dialog or screen is opened.
                adapter.viewModel.setSelectedCourse(course);
                int isPaid = course.getIsPaid();
                OfflineCenterCoursesActivity activity = adapter.activity;
                // Paid courses (isPaid 1) whose id is listed in paymentCourseIds get the payment
                // sheet; other paid courses open directly.
                if (isPaid == 1) {
                    if (adapter.paymentCourseIds.contains(course.getId())) {
                        activity.showBottomPaymentDialog(Integer.parseInt(course.getId()), 1, course.getCourseName(), course, activity, 0, 0);
                    } else {
                        activity.nextActivity(course.getId(), course.getTestSeriesId());
                    }
                } else if (course.getBookId() != null && Integer.parseInt(course.getBookId()) > 0 && course.getBook() != null) {
                    activity.showBookSelectionPopup(course);
                } else {
                    // Every other unpaid course opens the payment sheet, which needs a numeric
                    // course id.
                    activity.showBottomPaymentDialog(Integer.parseInt(course.getId()), 1, course.getCourseName(), course, activity, 0, 0);
                }
                return;
            }
            case 2: {
                OfflineCenterCourseAdapter adapter = this.adapter;
                OfflineCenterCourseModel course = this.course;
                // Same enrol flow as case 1, only without the log call.
                adapter.viewModel.setSelectedCourse(course);
                int isPaid = course.getIsPaid();
                OfflineCenterCoursesActivity activity = adapter.activity;
                if (isPaid == 1) {
                    if (adapter.paymentCourseIds.contains(course.getId())) {
                        activity.showBottomPaymentDialog(Integer.parseInt(course.getId()), 1, course.getCourseName(), course, activity, 0, 0);
                    } else {
                        activity.nextActivity(course.getId(), course.getTestSeriesId());
                    }
                } else if (course.getBookId() != null && Integer.parseInt(course.getBookId()) > 0 && course.getBook() != null) {
                    activity.showBookSelectionPopup(course);
                } else {
                    activity.showBottomPaymentDialog(Integer.parseInt(course.getId()), 1, course.getCourseName(), course, activity, 0, 0);
                }
                return;
            }
            case 3: {
                OfflineCenterCourseModel course = this.course;
                course.toString();
                Logger.log();
                this.adapter.viewModel.setSelectedCourse(course);
                this.adapter.activity.moveToCourseDetailFragment();
                return;
            }
            default: {
                OfflineCenterCourseAdapter adapter = this.adapter;
                OfflineCenterCourseModel course = this.course;
                if (adapter.shareWithPermission && adapter.shareData != null) {
                    // Permission-gated sharing is used only when the adapter requests it and holds
                    // share data; otherwise id, name and thumbnail are shared directly.
                    ContactsUtils.runWithPermission(view.getContext(), new ShareAfterContactsPermission(15, adapter, course, false));
                } else {
                    adapter.shareCourse(course.getId(), course.getCourseName(), course.getCourseThumbnail());
                }
                return;
            }
        }
    }
}
