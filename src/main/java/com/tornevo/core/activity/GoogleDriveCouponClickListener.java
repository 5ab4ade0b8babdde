/*
 * Click listener that sends a coupon click on GoogleDriveCourseActivity to one of two static
 * handlers. The target activity, two course ints and a kind are fixed at construction, and onClick
 * forwards them, together with the clicked view, unchanged.
 */
package com.tornevo.core.activity;

import android.view.View;

/**
 * Coupon apply or remove click that carries two ints fixed at construction. The kind is the last
 * constructor argument, placed after those ints.
 */
public final class GoogleDriveCouponClickListener implements View.OnClickListener {

    /**
     * 0 selects apply; the switch sends every other value to remove.
     */
    public final int kind;
    public final GoogleDriveCourseActivity activity;
    public final int courseType;
    public final int courseId;

    public GoogleDriveCouponClickListener(GoogleDriveCourseActivity googleDriveCourseActivity, int courseType, int courseId, int kind) {
        this.kind = kind;
        this.activity = googleDriveCourseActivity;
        this.courseType = courseType;
        this.courseId = courseId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches pass the stored ints in the same order in which they were given to the
        // constructor.
        switch (this.kind) {
            case 0:
                GoogleDriveCourseActivity.onApplyCouponClick(this.activity, this.courseType, this.courseId, view);
                return;
            // Any kind other than 0 removes the coupon.
            default:
                GoogleDriveCourseActivity.onRemoveCouponClick(this.activity, this.courseType, this.courseId, view);
                return;
        }
    }
}
