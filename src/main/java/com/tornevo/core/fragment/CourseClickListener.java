/*
 * Handles taps on a course detail screen, choosing one of three actions by the kind fixed at
 * construction. Kind 0 starts a paid purchase, either directly or through the pricing plans
 * dialog. Kind 1 enrols in a free course, showing a purchase notification before asking the
 * fragment to record it. Any other kind sends a like for the course. Each action reads the course
 * model and calls back into the owning VideoCourseDetailFragment.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;

public final class CourseClickListener implements View.OnClickListener {
    public final int kind;
    public final CourseModel course;
    public final VideoCourseDetailFragment fragment;

    /**
     * The two-argument form always builds the purchase listener, kind 0.
     */
    public CourseClickListener(VideoCourseDetailFragment videoCourseDetailFragment, CourseModel courseModel) {
        this.kind = 0;
        this.course = courseModel;
        this.fragment = videoCourseDetailFragment;
    }

    public CourseClickListener(VideoCourseDetailFragment videoCourseDetailFragment, CourseModel courseModel, int kind) {
        this.kind = kind;
        this.fragment = videoCourseDetailFragment;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // With no pricing plans the purchase starts at once with plan id "-1"; otherwise
                // the user picks a plan in the dialog first.
                if (com.tornevo.core.utils.AppUtils.isNullOrEmpty(this.course.getPricingPlans())) {
                    this.fragment.handlePurchase("-1");
                    return;
                } else {
                    this.fragment.showPricingPlansDialog();
                    return;
                }
            }
            case 1: {
                BaseFragment baseFragment = this.fragment;
                Context context = baseFragment.context;
                CourseModel courseModel = this.course;
                String courseName = courseModel.getCourseName();
                String id = courseModel.getId();
                String courseThumbnail = courseModel.getCourseThumbnail();
                String price = courseModel.getPrice();
                String priceWithoutGst = courseModel.getPriceWithoutGst();
                String mrp = courseModel.getMrp();
                String test_series_id = courseModel.getTest_series_id();
                PurchaseType purchaseType = PurchaseType.Course;
                // The notification is shown before the free purchase starts, built from the same
                // course fields plus PurchaseType.Course.
                com.tornevo.core.utils.AppUtils.showPurchaseNotification(context, new PurchaseNotificationModel(courseName, id, courseThumbnail, price, priceWithoutGst, mrp, test_series_id, purchaseType, courseModel.getEnableInternationPricing(), courseModel.getFolderWiseCourse(), courseModel.getCurrency()));
                // The purchase type reaches the fragment as its numeric key in string form.
                baseFragment.initiateFreePurchase(courseModel, courseModel.getId(), String.valueOf(purchaseType.getKey()));
                return;
            }
            default: {
                VideoCourseDetailFragment videoCourseDetailFragment = this.fragment;
                // The fragment itself is passed to the view model, and "1" is sent as the like
                // value for this course id.
                videoCourseDetailFragment.dashboardViewModel.getUpdateLikeCount(videoCourseDetailFragment, this.course.getId(), "1");
                return;
            }
        }
    }
}
