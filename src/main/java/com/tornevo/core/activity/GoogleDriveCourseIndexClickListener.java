package com.tornevo.core.activity;

import android.view.View;

/**
 * Coupon apply or remove click that carries two ints fixed at construction. The kind is the last
 * constructor argument, placed after those ints.
 */
public final class GoogleDriveCourseIndexClickListener implements View.OnClickListener {

    public final int kind;
    public final GoogleDriveCourseActivity activity;
    public final int first;
    public final int second;

    public GoogleDriveCourseIndexClickListener(GoogleDriveCourseActivity googleDriveCourseActivity, int i, int i2, int i3) {
        this.kind = i3;
        this.activity = googleDriveCourseActivity;
        this.first = i;
        this.second = i2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GoogleDriveCourseActivity.onApplyCouponClick(this.activity, this.first, this.second, view);
                return;
            // Any kind other than 0 removes the coupon.
            default:
                GoogleDriveCourseActivity.onRemoveCouponClick(this.activity, this.first, this.second, view);
                return;
        }
    }
}
