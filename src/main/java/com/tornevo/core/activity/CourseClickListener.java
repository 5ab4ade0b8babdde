/*
 * Forwards a view click, with an item type and item id captured at construction, to one of three
 * coupon handlers. Kinds 0 and 1 go to FitAppSliderCourseActivity, and any other value goes to
 * OfflineCenterCoursesActivity. The stored activity is cast to the class the kind selects.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class CourseClickListener implements View.OnClickListener {
    // Selects which activity handler the click is forwarded to
    public final int kind;
    /**
     * Held as the common base type and cast in onClick, so it must be an instance of the activity
     * its kind targets or the click throws ClassCastException.
     */
    public final CustomAppCompatActivity activity;
    public final int itemType;
    public final int itemId;

    public CourseClickListener(CustomAppCompatActivity customAppCompatActivity, int itemType, int itemId, int kind) {
        this.kind = kind;
        this.activity = customAppCompatActivity;
        this.itemType = itemType;
        this.itemId = itemId;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FitAppSliderCourseActivity.applyCouponCode((FitAppSliderCourseActivity) this.activity, this.itemType, this.itemId, view);
                return;
            case 1:
                FitAppSliderCourseActivity.applyCourseCouponCode((FitAppSliderCourseActivity) this.activity, this.itemType, this.itemId, view);
                return;
            default:
                OfflineCenterCoursesActivity.applyCouponCode((OfflineCenterCoursesActivity) this.activity, this.itemType, this.itemId, view);
                return;
        }
    }
}
