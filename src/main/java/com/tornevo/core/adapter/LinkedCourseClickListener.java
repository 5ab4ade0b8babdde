/*
 * Turns a tap on a linked course card into a call on the adapter's activity: either viewCourse,
 * with a true or false flag, or paymentOptions. The mode integer fixed at construction selects the
 * rule. For modes 0 and 1, the course's isPaid string and the adapter's showEmiPay flag are read
 * at tap time, not when the listener is made.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.model.CourseModel;

/**
 * Click handler for linked course cards; mode picks between viewing a course and showing payment
 * options.
 */
public final class LinkedCourseClickListener
implements View.OnClickListener {
    public final int mode;
    public final LinkedCourseAdapter adapter;
    public final CourseModel model;

    /**
     * This constructor always uses mode 0.
     */
    public LinkedCourseClickListener(CourseModel courseModel, LinkedCourseAdapter linkedCourseAdapter) {
        this.mode = 0;
        this.model = courseModel;
        this.adapter = linkedCourseAdapter;
    }

    /**
     * The argument order differs from the other constructor: adapter first, then course, then
     * mode.
     */
    public LinkedCourseClickListener(LinkedCourseAdapter linkedCourseAdapter, CourseModel courseModel, int mode) {
        this.mode = mode;
        this.adapter = linkedCourseAdapter;
        this.model = courseModel;
    }

    @Override
    public final void onClick(View view) {
        LinkedCourseAdapter linkedCourseAdapter;
        switch (this.mode) {
            // Any mode other than 0 to 3, such as 4 or -1, offers payment options without looking
            // at the paid status.
            default: {
                linkedCourseAdapter = this.adapter;
                linkedCourseAdapter.activity.paymentOptions(this.model);
                break;
            }
            // Modes 3 and 2 open the course unconditionally, with the flag true and false
            // respectively.
            case 3: {
                linkedCourseAdapter = this.adapter;
                linkedCourseAdapter.activity.viewCourse(this.model, true);
                break;
            }
            case 2: {
                linkedCourseAdapter = this.adapter;
                linkedCourseAdapter.activity.viewCourse(this.model, false);
                break;
            }
            case 1: {
                linkedCourseAdapter = this.adapter;
                CourseModel courseModel = this.model;
                // Only the exact string "1" counts as paid; null or any other value is unpaid.
                boolean isPaid = "1".equals(courseModel.getIsPaid());
                // Mode 1 ignores the click when EMI pay is off and the course is unpaid; with EMI
                // on it opens the course with the flag set, even if paid.
                if (!linkedCourseAdapter.showEmiPay && !isPaid) break;
                if (linkedCourseAdapter.showEmiPay) {
                    linkedCourseAdapter.activity.viewCourse(courseModel, true);
                    break;
                }
                // Reached only when EMI pay is off and the course is paid, so the course opens
                // with the flag false.
                linkedCourseAdapter.activity.viewCourse(courseModel, false);
                break;
            }
            case 0: {
                CourseModel courseModel = this.model;
                boolean isPaid = "1".equals(courseModel.getIsPaid());
                // This is the same target as adapter.activity in the other cases, held here as its
                // CourseActionListener4 type.
                CourseActionListener4 listener = this.adapter.activity;
                // Mode 0 opens a paid course and otherwise offers payment options.
                if (isPaid) {
                    listener.viewCourse(courseModel, false);
                    break;
                }
                // For example, an isPaid of "0", null or "true" all end up here.
                listener.paymentOptions(courseModel);
            }
        }
    }
}
