/*
 * Dispatches clicks on SliderCourseActivity's OTP, demo-request and back controls through one
 * listener type. The kind given at construction selects the static handler, which receives the
 * activity and the view.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class SliderCourseClickListener implements View.OnClickListener {

    public final int kind;
    public final SliderCourseActivity activity;

    public SliderCourseClickListener(SliderCourseActivity sliderCourseActivity, int kind) {
        this.kind = kind;
        this.activity = sliderCourseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds map as 0 verify OTP, 1 resend OTP and 2 submit demo request. Kind 3 closes and
        // kind 4 cancels that request, and kind 5 opens request demo. Kind 6 and any other value
        // go back.
        switch (this.kind) {
            case 0:
                SliderCourseActivity.onVerifyOtpClick(this.activity, view);
                return;
            case 1:
                SliderCourseActivity.onResendOtpClick(this.activity, view);
                return;
            case 2:
                SliderCourseActivity.onSubmitDemoRequestClick(this.activity, view);
                return;
            case 3:
                SliderCourseActivity.onCloseDemoRequestClick(this.activity, view);
                return;
            case 4:
                SliderCourseActivity.onCancelDemoRequestClick(this.activity, view);
                return;
            case 5:
                SliderCourseActivity.onRequestDemoClick(this.activity, view);
                return;
            default:
                SliderCourseActivity.onBackClick(this.activity, view);
                return;
        }
    }
}
