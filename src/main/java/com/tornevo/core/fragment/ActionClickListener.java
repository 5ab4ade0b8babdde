/*
 * Routes clicks from the course payment screen to one of five actions, picked by the integer fixed
 * when the listener is built. Type 0 builds and shows a fresh OTP dialog and wires its resend and
 * verify buttons to PlayClickListener with codes 2 and 3. Type 1 reveals the coupon box, type 2
 * sends the typed coupon for a discount, and type 3 submits the entered OTP for demo verification.
 * Any other type closes the phone dialog. All state lives in fields of the owning
 * CoursePaymentFragment, which this class both writes and reads.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.model.DiscountRequestModel;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick and never changes after construction.
     */
    public final int type;
    public final CoursePaymentFragment owner;

    public ActionClickListener(CoursePaymentFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (type){
            case 0:
                // Each click builds a new Dialog and overwrites owner.otpDialog.
                owner.otpDialog = new Dialog(owner.courseActivity);
                owner.otpDialog.requestWindowFeature(1);
                owner.otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                owner.otpDialog.setContentView(R.layout.otp_dialog_layout);

                // The dialog's child views can only be found after setContentView has attached the
                // layout.
                owner.otpInput = owner.otpDialog.findViewById(R.id.etPhoneNumber);
                owner.verifyButton = owner.otpDialog.findViewById(R.id.btn_verifyOTP);
                owner.resendButton = owner.otpDialog.findViewById(R.id.btn_resendOTP);
                owner.otpDialog.show();
                owner.resendButton.setOnClickListener(new PlayClickListener(owner,2));
                owner.verifyButton.setOnClickListener(new PlayClickListener(owner,3));
                break;
            case 1:
                owner.couponContainer.setVisibility(View.VISIBLE);
                break;
            case 2:
                // Only a truly empty field shows the toast, so a coupon of just spaces is still
                // sent for a discount.
                if(owner.couponInput.getText().toString().isEmpty()) Toast.makeText(owner.getActivity(), owner.getActivity().getResources().getString(R.string.emptyCoupon), Toast.LENGTH_SHORT).show();
                else owner.paymentViewModel2.discount(owner.self, new DiscountRequestModel(owner.couponInput.getText().toString(), "", "6", owner.courseModel.getId()));
                break;
            case 3:
                owner.courseViewModel.requestDemoVerification(owner.self, owner.courseModel.getId(), owner.otpView.getOTP());
                break;
            // Reached by any type other than 0 to 3, for example 4.
            default:
                owner.phoneDialog.dismiss();
                break;
        }
    }
}
