/*
 * Serves several buttons of CourseFragment's coupon and login dialogs, and the action code picks
 * the branch. The branches reveal the coupon field, apply a coupon, close the coupon sheet and
 * call the payment API, close the login dialog, or request a demo for a phone number.
 */
package com.tornevo.core.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;
import com.tornevo.core.model.DiscountRequestModel;

public final class DialogClickListener implements View.OnClickListener {

    /**
     * 0 to 3 select fixed actions; every other value runs the demo request in the default branch.
     */
    public final int actionType;

    public final CourseFragment fragment;


    public DialogClickListener(CourseFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;

    }



    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:

                this.fragment.couponInputLayout.setVisibility(View.VISIBLE);
                return;
            case 1:
                CourseFragment courseFragment = this.fragment;
                // An empty code only shows a toast. Otherwise the code, an empty string, "1" and
                // the course id go into the discount request.
                if (courseFragment.couponEditText.getText().toString().isEmpty()) {
                    Toast.makeText(courseFragment.getActivity(), courseFragment.getActivity().getResources().getString(R.string.enter_coupon_code_str), Toast.LENGTH_SHORT).show();
                    return;
                }

                courseFragment.paymentViewModel5.discount(courseFragment.self, new DiscountRequestModel(courseFragment.couponEditText.getText().toString(), "", "1", courseFragment.courseModel.getId()));
                return;

            case 2:
                CourseFragment courseFragment2 = this.fragment;
                courseFragment2.couponSheetDialog.dismiss();
                // The coupon sheet is dismissed before the payment call, which gets the course
                // model and three zero arguments.
                courseFragment2.courseViewModel.callPaymentApi(courseFragment2.self, courseFragment2.courseModel, 0, 0, 0);
                return;
            case 3:
                this.fragment.loginDialog.dismiss();
                return;
            default:
                CourseFragment courseFragment3 = this.fragment;
                if (courseFragment3.mobileEditText.getText().toString().isEmpty()) {
                    AppCompatActivity courseActivity = courseFragment3.courseActivity;
                    Toast.makeText(courseActivity, courseActivity.getResources().getString(R.string.mobile_no_empty), Toast.LENGTH_LONG).show();
                } else if (courseFragment3.mobileEditText.getText().toString().length() == 10) {
                    courseFragment3.loginDialog.dismiss();
                    courseFragment3.courseViewModel.requestDemo(courseFragment3.self, courseFragment3.courseModel.getId(), courseFragment3.mobileEditText.getText().toString());
                } else {
                    AppCompatActivity courseActivity2 = courseFragment3.courseActivity;
                    Toast.makeText(courseActivity2, courseActivity2.getResources().getString(R.string.invalid_mobile_no), Toast.LENGTH_LONG).show();
                }
                return;
        }
    }
}
