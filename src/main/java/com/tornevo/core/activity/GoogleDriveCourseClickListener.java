/*
 * Handles several controls of GoogleDriveCourseActivity with one listener type. The constructor's
 * kind selects the static handler, which receives the activity and the clicked view.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class GoogleDriveCourseClickListener implements View.OnClickListener {

    public final int kind;
    public final GoogleDriveCourseActivity activity;

    public GoogleDriveCourseClickListener(GoogleDriveCourseActivity googleDriveCourseActivity, int kind) {
        this.kind = kind;
        this.activity = googleDriveCourseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds map as 0 back, 1 share, 2 buy now and 3 demo. Kind 4 and any other value go to the
        // coupon handler.
        switch (this.kind) {
            case 0:
                GoogleDriveCourseActivity.onBackClick(this.activity, view);
                return;
            case 1:
                GoogleDriveCourseActivity.onShareClick(this.activity, view);
                return;
            case 2:
                GoogleDriveCourseActivity.onBuyNowClick(this.activity, view);
                return;
            case 3:
                GoogleDriveCourseActivity.onDemoClick(this.activity, view);
                return;
            default:
                GoogleDriveCourseActivity.onCouponClick(this.activity, view);
                return;
        }
    }
}
