/*
 * Handles two kinds of click on a course detail row, and the constructor used decides which one:
 * the (binding, model, adapter) constructor sets mode 0 and the (adapter, binding, model)
 * constructor sets mode 1. Mode 0 sends a purchase notification built from the course, then asks
 * the adapter's host to start a free purchase of it as a folder course. Mode 1 either requests
 * contacts permission with a callback or shares the folder course through the adapter, depending
 * on two adapter fields. The course, binding and adapter are fixed at construction.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;

import checks.PreconditionChecks;
import com.tornevo.core.databinding.TextPairBinding;
import com.tornevo.core.databinding.CourseDetailBinding;

public final class CourseClickListener5 implements View.OnClickListener {
    public final CourseAdapter3 adapter;
    public final CourseDetailBinding binding;
    public final CourseModel course;
    public final int mode;

    /**
     * Mode 0, the purchase path; only the argument order tells this constructor apart from the
     * mode 1 one.
     */
    public CourseClickListener5(CourseDetailBinding courseDetailBinding, CourseModel courseModel, CourseAdapter3 courseAdapter3) {
        this.mode = 0;
        this.binding = courseDetailBinding;
        this.course = courseModel;
        this.adapter = courseAdapter3;
    }

    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Context context = this.binding.root.getContext();
                CourseModel courseModel = this.course;
                String courseName = courseModel.getCourseName();
                // Each of the four strings passed to PurchaseNotificationModel goes through
                // checkNotNullValue before the notification is built; price, MRP, currency and the
                // other values are passed on unchecked.
                PreconditionChecks.checkNotNullValue(courseName, "getCourseName(...)");
                String id = courseModel.getId();
                PreconditionChecks.checkNotNullValue(id, "getId(...)");
                String courseThumbnail = courseModel.getCourseThumbnail();
                PreconditionChecks.checkNotNullValue(courseThumbnail, "getCourseThumbnail(...)");
                String testSeriesId = courseModel.getTest_series_id();
                PreconditionChecks.checkNotNullValue(testSeriesId, "getTest_series_id(...)");
                // The notification is sent before the purchase starts; both use
                // PurchaseType.FolderCourse, and the purchase call gets that type's key converted
                // to a string.
                com.tornevo.core.utils.AppUtils.sendPurchaseNotification(context, new PurchaseNotificationModel(courseName, id, courseThumbnail, courseModel.getPrice(), courseModel.getPriceWithoutGst(), courseModel.getMrp(), testSeriesId, PurchaseType.FolderCourse, courseModel.getEnableInternationPricing(), courseModel.getFolderWiseCourse(), courseModel.getCurrency()));
                this.adapter.host.initiateFreePurchase(courseModel, courseModel.getId(), String.valueOf(PurchaseType.FolderCourse.getKey()));
                return;
            default:
                CourseAdapter3 courseAdapter3 = this.adapter;
                CourseModel courseModel2 = this.course;
                // The permission request is used only when showPrice is set and activityContext is
                // non-null; a null activityContext or a cleared showPrice sends the click to the
                // direct share below. The TextPairBinding holding the adapter and course is what
                // requestContactsPermission receives as its callback.
                if (courseAdapter3.showPrice && courseAdapter3.activityContext != null) {
                    com.tornevo.core.utils.ContactsUtils.requestContactsPermission(this.binding.root.getContext(), new TextPairBinding(15, courseAdapter3, courseModel2, false));
                    return;
                }
                // The direct share needs the id, name and thumbnail, passed in the order
                // shareFolderCourse(id, name, thumbnail) takes them.
                String id2 = courseModel2.getId();
                PreconditionChecks.checkNotNullValue(id2, "getId(...)");
                String courseName2 = courseModel2.getCourseName();
                PreconditionChecks.checkNotNullValue(courseName2, "getCourseName(...)");
                String courseThumbnail2 = courseModel2.getCourseThumbnail();
                PreconditionChecks.checkNotNullValue(courseThumbnail2, "getCourseThumbnail(...)");
                courseAdapter3.shareFolderCourse(id2, courseName2, courseThumbnail2);
                return;
        }
    }

    /**
     * Mode 1, the share path.
     */
    public CourseClickListener5(CourseAdapter3 courseAdapter3, CourseDetailBinding courseDetailBinding, CourseModel courseModel) {
        this.mode = 1;
        this.adapter = courseAdapter3;
        this.binding = courseDetailBinding;
        this.course = courseModel;
    }
}
