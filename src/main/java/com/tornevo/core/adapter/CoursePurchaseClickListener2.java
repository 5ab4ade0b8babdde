/*
 * Handles clicks on course entries of CourseNotesAdapter and forwards them to the
 * CourseActionListener2 held in the owner's items field. Mode 0 shows a purchase notification
 * built from the course, then starts a free purchase typed as FolderCourse. Mode 1 and other
 * values choose between viewDetails and viewCourse from the course's EMI and paid flags.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.AppUtils;

public final class CoursePurchaseClickListener2 implements View.OnClickListener {

    public final CourseNotesAdapter owner;

    public final CourseModel course;

    public final int mode;

    /**
     * The two-argument form fixes mode 0, the free purchase path.
     */
    public CoursePurchaseClickListener2(final CourseNotesAdapter owner, final CourseModel course) {
        this.mode = 0;
        this.owner = owner;
        this.course = course;
    }

    public CoursePurchaseClickListener2(final CourseModel course, final CourseNotesAdapter owner, final int mode) {
        this.mode = mode;
        this.course = course;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0: {
                final CourseNotesAdapter owner = this.owner;
                final Activity activity = owner.activity;
                final CourseModel course = this.course;
                final PurchaseType type = PurchaseType.FolderCourse;
                // The notification is shown before initiateFreePurchase is called; both use the
                // same course and the FolderCourse type, whose key is passed as a string.
                AppUtils.showPurchaseNotification(activity, new PurchaseNotificationModel(course.getCourseName(), course.getId(), course.getCourseThumbnail(), course.getPrice(), course.getPriceWithoutGst(), course.getMrp(), course.getTest_series_id(), type, course.getEnableInternationPricing(), course.getFolderWiseCourse(), course.getCurrency()));
                ((CourseActionListener2)owner.items).initiateFreePurchase(course, course.getId(), String.valueOf(type.getKey()));
                return;
            }
            case 1: {
                final CourseModel course2 = this.course;
                // Mode 1 ignores isPaid, and only showEmiPay equal to 1 leads to details.
                if (course2.getShowEmiPay() == 1) {
                    ((CourseActionListener2)this.owner.items).viewDetails(course2);
                    return;
                }
                ((CourseActionListener2)this.owner.items).viewCourse(course2);
                return;
            }
            default: {
                final CourseModel course3 = this.course;
                // Details open when isPaid is "0" or showEmiPay is 1. For example, isPaid "1" with
                // showEmiPay 0 opens the course. areEqual treats a null isPaid as not "0".
                if (kotlin.jvm.internal.Intrinsics.areEqual((Object)course3.getIsPaid(), (Object)"0")) {
                    ((CourseActionListener2)this.owner.items).viewDetails(course3);
                    return;
                }
                if (course3.getShowEmiPay() == 1) {
                    ((CourseActionListener2)this.owner.items).viewDetails(course3);
                    return;
                }
                ((CourseActionListener2)this.owner.items).viewCourse(course3);
            }
        }
    }
}
