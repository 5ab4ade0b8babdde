/*
 * Handles a discount tap on the teacher details screen. It checks the coupon field and, when text
 * is present, builds a discount request from that coupon and this listener's fixed percent and
 * amount. It then sends the request through the activity's payment view model.
 */
package com.tornevo.core.activity;

import android.view.View;
import android.widget.Toast;

public final class DiscountClickListener implements View.OnClickListener {
    public final TeacherDetailsActivity activity;
    public final int discountPercent;
    public final int discountAmount;

    public DiscountClickListener(TeacherDetailsActivity activity, int percent, int amount) {
        this.activity = activity;
        this.discountPercent = percent;
        this.discountAmount = amount;
    }

    @Override
    public void onClick(View view) {
        TeacherDetailsActivity activity = this.activity;

        // Only a zero-length field is rejected; text made only of spaces is not empty, so it goes
        // on to the request.
        if (TeacherDetailsActivity.getCouponText(activity).getText().toString().isEmpty()) {
            Toast.makeText(
                    TeacherDetailsActivity.getTeacherDetailsActivity(activity),
                    activity.getResources().getString(2132017447),
                    Toast.LENGTH_SHORT
            ).show();
            // Returning here means no request is built or sent until the user types a coupon.
            return;
        }

        String couponCode = TeacherDetailsActivity.getCouponText(activity).getText().toString();
        String couponId = "";

        // Percent and amount are sent as decimal strings; for example, 10 and 250 become "10" and
        // "250".
        com.tornevo.core.model.DiscountRequestModel request =
                new com.tornevo.core.model.DiscountRequestModel(
                        couponCode,
                        couponId,
                        String.valueOf(this.discountPercent),
                        String.valueOf(this.discountAmount)
                );

        TeacherDetailsActivity.getPaymentViewModel(activity)
                .discount(
                        TeacherDetailsActivity.getTeacherDetailsActivity(activity),
                        request
                );
    }
}
