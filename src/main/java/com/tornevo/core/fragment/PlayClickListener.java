/*
 * Handles clicks on the course payment screen, with actionType choosing the behaviour and all
 * state living in fields of the owning CoursePaymentFragment. Type 0 builds the buy bottom sheet,
 * stores its views on the fragment and wires their listeners. Type 1 closes that sheet and calls
 * the payment API. Type 2 closes the OTP dialog. Any other value checks the typed mobile number
 * and requests a demo. Type 1 uses the sheet that type 0 created, so type 0 must run first.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PlayClickListener implements View.OnClickListener {
    public final int actionType;
    public final CoursePaymentFragment owner;

    public PlayClickListener(CoursePaymentFragment coursePaymentFragment, int actionType) {
        this.actionType = actionType;
        this.owner = coursePaymentFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity requireActivity;
        Context context;
        int i;
        switch (this.actionType) {
            case 0:
                CoursePaymentFragment coursePaymentFragment = this.owner;
                // Throws NullPointerException here if the owner is null.
                coursePaymentFragment.getClass();
                // A new sheet is built on every click, and each view field below is rebound to it,
                // replacing references to any earlier sheet.
                coursePaymentFragment.bottomSheetDialog2 = new BottomSheetDialog(coursePaymentFragment.getContext());
                coursePaymentFragment.bottomSheetDialog2.setContentView(R.layout.buy_course_layout);
                coursePaymentFragment.bottomSheetDialog2.setCanceledOnTouchOutside(true);
                coursePaymentFragment.couponLabel = (TextView) coursePaymentFragment.bottomSheetDialog2.findViewById(R.id.couponLabel);
                coursePaymentFragment.couponContainer = (LinearLayout) coursePaymentFragment.bottomSheetDialog2.findViewById(R.id.couponContainer);
                coursePaymentFragment.couponInput = (EditText) coursePaymentFragment.bottomSheetDialog2.findViewById(R.id.couponInput);
                coursePaymentFragment.paymentContainer = (LinearLayout) coursePaymentFragment.bottomSheetDialog2.findViewById(R.id.paymentContainer);
                coursePaymentFragment.couponResultContainer = (LinearLayout) coursePaymentFragment.bottomSheetDialog2.findViewById(R.id.couponResultContainer);
                coursePaymentFragment.couponIcon = (ImageView) coursePaymentFragment.bottomSheetDialog2.findViewById(R.id.couponIcon);
                coursePaymentFragment.couponMessageView = (TextView) coursePaymentFragment.bottomSheetDialog2.findViewById(R.id.couponMessage);
                // The coupon entry is shown only when the payment view model reports discounts
                // enabled.
                if (coursePaymentFragment.paymentViewModel2.isDiscountEnabled()) {
                    coursePaymentFragment.couponLabel.setVisibility(View.VISIBLE);
                } else {
                    coursePaymentFragment.couponLabel.setVisibility(View.GONE);
                }
                // The coupon label and the payment row use ActionClickListener types 1 and 2. The
                // hide row uses type 1 of this class, which dismisses the sheet and also starts
                // the payment call.
                coursePaymentFragment.couponLabel.setOnClickListener(new ActionClickListener(coursePaymentFragment, 1));
                coursePaymentFragment.paymentContainer.setOnClickListener(new ActionClickListener(coursePaymentFragment, 2));
                ((LinearLayout) coursePaymentFragment.bottomSheetDialog2.findViewById(R.id.hideBottomSheet)).setOnClickListener(new PlayClickListener(coursePaymentFragment, 1));
                if (!coursePaymentFragment.bottomSheetDialog2.isShowing()) {
                    coursePaymentFragment.bottomSheetDialog2.show();
                    return;
                }
                return;
            case 1:
                CoursePaymentFragment coursePaymentFragment2 = this.owner;
                // The sheet is dismissed, then the payment API is called for the fragment's course
                // with all three numeric arguments set to zero.
                coursePaymentFragment2.bottomSheetDialog2.dismiss();
                coursePaymentFragment2.courseViewModel.callPaymentApi(coursePaymentFragment2.self, coursePaymentFragment2.courseModel, 0, 0, 0);
                return;
            case 2:
                this.owner.otpDialog.dismiss();
                return;
            default:
                CoursePaymentFragment coursePaymentFragment3 = this.owner;
                // The number typed in otpInput is validated first. An empty entry, or one that is
                // not exactly 10 characters, shows a toast. Exactly 10 closes the dialog and
                // requests a demo. Example: "98765" has 5 characters and shows
                // enter_valid_mobile_number.
                if (coursePaymentFragment3.otpInput.getText().toString().isEmpty()) {
                    requireActivity = coursePaymentFragment3.courseActivity;
                    context = coursePaymentFragment3.courseActivity;
                    i = R.string.please_enter_mobile_number;
                } else if (coursePaymentFragment3.otpInput.getText().toString().length() == 10) {
                    coursePaymentFragment3.otpDialog.dismiss();
                    coursePaymentFragment3.courseViewModel.requestDemo(coursePaymentFragment3.self, coursePaymentFragment3.courseModel.getId(), coursePaymentFragment3.otpInput.getText().toString());
                    return;
                } else {
                    requireActivity = coursePaymentFragment3.courseActivity;
                    context = coursePaymentFragment3.courseActivity;
                    i = R.string.enter_valid_mobile_number;
                }
                // A duration of 1 is Toast.LENGTH_LONG.
                Toast.makeText(requireActivity, context.getResources().getString(i), 1).show();
                return;
        }
    }
}
