/*
 * One listener class serves two controls of a CourseDetailsFragment's OTP dialog, and the type
 * number fixed at construction picks the action on each click. Type 0 reads the code from the
 * dialog's OTP view and hands it, with the course id, to the fragment's CourseViewModel; any other
 * type dismisses the dialog.
 */
package com.tornevo.core.fragment;

import android.view.View;

import com.tornevo.core.R;
import com.tornevo.core.viewmodel.CourseViewModel;

import in.aabhasjindal.otptextview.OtpTextView;

public final class CourseClickListener3 implements View.OnClickListener {
    public final CourseDetailsFragment owner;
    public final int type;

    public CourseClickListener3(CourseDetailsFragment courseDetailsFragment, int type) {
        this.type = type;
        this.owner = courseDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        CourseDetailsFragment courseDetailsFragment = this.owner;
        // 0 is the only case, so every other type value reaches the dismiss branch.
        switch (this.type) {
            case 0:
                CourseViewModel courseViewModel = courseDetailsFragment.viewModel;
                CourseDetailsFragment courseDetailsFragment2 = courseDetailsFragment.self;
                // Verify sends the typed OTP for this course; a 200 answer closes the dialog.
                courseViewModel.requestDemoVerification(courseDetailsFragment2, courseDetailsFragment.course.getId(), ((OtpTextView) courseDetailsFragment.otpDialog.findViewById(R.id.otp_view)).getOTP());
                break;
            default:
                courseDetailsFragment.otpDialog.dismiss();
                break;
        }
    }
}
