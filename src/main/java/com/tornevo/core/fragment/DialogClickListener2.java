/*
 * Handles clicks for a CourseFragment, with the type number from the constructor choosing one of
 * four actions. Type 0 builds and shows a login dialog and wires its resend and verify buttons to
 * DialogClickListener types 3 and 4. Type 1 resets the discount state and opens a coupon bottom
 * sheet whose title, remove and apply controls get DialogClickListener types 0, 1 and 2. Type 2
 * submits the OTP for the course, and any other type dismisses the OTP dialog. Views found here
 * are stored in the fragment's fields rather than in locals, so they stay reachable after this
 * call returns.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornevo.core.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogClickListener2 implements View.OnClickListener {
    public final CourseFragment owner;
    public final int type;

    public DialogClickListener2(CourseFragment courseFragment, int type) {
        this.type = type;
        this.owner = courseFragment;
    }

    @Override
    public final void onClick(View view) {
        CourseFragment courseFragment = this.owner;
        switch (this.type) {
            case 0:
                // Each type 0 click makes a new Dialog and overwrites loginDialog, so the field
                // always points at the most recent one.
                courseFragment.loginDialog = new Dialog(courseFragment.courseActivity);
                courseFragment.loginDialog.requestWindowFeature(1);
                courseFragment.loginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                courseFragment.loginDialog.setContentView(R.layout.dialog_login);
                // These lookups search the dialog's content view, so they must come after
                // setContentView; before it they would find nothing and return null.
                courseFragment.mobileEditText = (EditText) courseFragment.loginDialog.findViewById(R.id.mobile_text);
                courseFragment.verifyButton = (Button) courseFragment.loginDialog.findViewById(R.id.verify_mobile_button);
                courseFragment.resendButton = (Button) courseFragment.loginDialog.findViewById(R.id.resend_otp_button);
                courseFragment.loginDialog.show();
                courseFragment.resendButton.setOnClickListener(new DialogClickListener(courseFragment, 3));
                courseFragment.verifyButton.setOnClickListener(new DialogClickListener(courseFragment, 4));
                break;
            case 1:
                // The payment view model's discount state is reset before the sheet is built, so
                // each opening of the sheet starts from that reset state.
                courseFragment.paymentViewModel5.resetDiscountModel();
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(courseFragment.getActivity());
                // One sheet is assigned to both couponSheetDialog and bottomSheetDialog, so code
                // reading either field reaches this same instance.
                courseFragment.couponSheetDialog = bottomSheetDialog;
                courseFragment.bottomSheetDialog = bottomSheetDialog;
                bottomSheetDialog.setContentView(R.layout.bottom_sheet_coupon);
                courseFragment.couponSheetDialog.setCanceledOnTouchOutside(true);
                courseFragment.couponTitleView = (TextView) courseFragment.couponSheetDialog.findViewById(R.id.coupon_title);
                courseFragment.couponInputLayout = (LinearLayout) courseFragment.couponSheetDialog.findViewById(R.id.coupon_container);
                courseFragment.couponEditText = (EditText) courseFragment.couponSheetDialog.findViewById(R.id.coupon_edit_text);
                courseFragment.couponRemoveLayout = (LinearLayout) courseFragment.couponSheetDialog.findViewById(R.id.coupon_remove_container);
                courseFragment.couponAppliedLayout = (LinearLayout) courseFragment.couponSheetDialog.findViewById(R.id.applied_container);
                courseFragment.couponIcon = (ImageView) courseFragment.couponSheetDialog.findViewById(R.id.coupon_icon);
                courseFragment.couponMessageView = (TextView) courseFragment.couponSheetDialog.findViewById(R.id.coupon_message);
                // Only the title's visibility depends on isDiscountEnabled(); its click listener
                // is attached below in both cases.
                if (courseFragment.paymentViewModel5.isDiscountEnabled()) {
                    courseFragment.couponTitleView.setVisibility(View.VISIBLE);
                } else {
                    courseFragment.couponTitleView.setVisibility(View.GONE);
                }
                courseFragment.couponTitleView.setOnClickListener(new DialogClickListener(courseFragment, 0));
                courseFragment.couponRemoveLayout.setOnClickListener(new DialogClickListener(courseFragment, 1));
                ((LinearLayout) courseFragment.couponSheetDialog.findViewById(R.id.coupon_apply_container)).setOnClickListener(new DialogClickListener(courseFragment, 2));
                if (!courseFragment.couponSheetDialog.isShowing()) {
                    courseFragment.couponSheetDialog.show();
                }
                break;
            case 2:
                // This reads the code from the fragment's otpView field rather than from a dialog
                // lookup, so otpView and courseModel must be set before this control can be
                // clicked.
                courseFragment.courseViewModel.requestDemoVerification(courseFragment.self, courseFragment.courseModel.getId(), courseFragment.otpView.getOTP());
                break;
            default:
                // otpDialog must already exist here, or dismiss() throws NullPointerException.
                courseFragment.otpDialog.dismiss();
                break;
        }
    }
}
