/*
 * Captures, when a payment sheet is built, everything
 * OfflineCenterCoursesActivity.startCoursePayment needs. It forwards those values, with the tapped
 * view, when the pay button is clicked. All fields are final, so the ids, title and selection
 * flags a click pays with cannot change after construction.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.model.OfflineCenterCourseModel;

/**
 * The pay button of the offline centre course's payment sheet (kind 0): starts the course
 * payment with the values the sheet was shown for.
 */
public final class CoursePaymentClickListener implements View.OnClickListener {
    public final OfflineCenterCoursesActivity activity;
    public final int itemId;
    public final int itemType;
    public final String purchaseTitle;
    public final OfflineCenterCourseModel course;
    public final Activity hostActivity;
    public final int isStudyMaterialSelected;
    public final int isBookSelected;
    /**
     * Stored with the other values, but onClick calls the same method whatever it holds.
     */
    public final int kind;

    public CoursePaymentClickListener(OfflineCenterCoursesActivity activity, int itemId, int itemType, String purchaseTitle,
                                      OfflineCenterCourseModel course, Activity hostActivity, int isStudyMaterialSelected,
                                      int isBookSelected, int kind) {
        this.activity = activity;
        this.itemId = itemId;
        this.itemType = itemType;
        this.purchaseTitle = purchaseTitle;
        this.course = course;
        this.hostActivity = hostActivity;
        this.isStudyMaterialSelected = isStudyMaterialSelected;
        this.isBookSelected = isBookSelected;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The activity is passed in explicitly because startCoursePayment is static.
        OfflineCenterCoursesActivity.startCoursePayment(activity, itemId, itemType, purchaseTitle, course, hostActivity,
                isStudyMaterialSelected, isBookSelected, view);
    }
}
