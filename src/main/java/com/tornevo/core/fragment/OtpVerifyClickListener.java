/*
 * Handles the buttons of the profile edit screen and its OTP dialog for a ProfileEditFragment,
 * with action selecting the button. The save path (default) checks for an active network and a
 * non-blank name and mobile number. It then either updates the profile directly or, when the
 * number differs from the logged-in one, requests an OTP with the fragment as callback. Action 1
 * sends the entered OTP for verification, and action 0 cancels the dialog.
 */
package com.tornevo.core.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.activity.AlertDismissListener;
import com.tornevo.core.utils.AppUtils;

import in.aabhasjindal.otptextview.OtpTextView;

public final class OtpVerifyClickListener implements View.OnClickListener {

    public final ProfileEditFragment fragment;

    public OtpVerifyClickListener(ProfileEditFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    public final int action;

    @Override
    public void onClick(View v) {
        switch (action) {
            default: {
                ConnectivityManager connectivityManager = (ConnectivityManager) fragment.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                @SuppressLint("MissingPermission")
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null) {
                    // Name and mobile are trimmed before the blank checks, so input of only spaces
                    // counts as blank.
                    String name = ((EditText) fragment.binding.nameInput).getText().toString().trim();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "s");
                    if (AppUtils.isBlank(name)) {
                        Toast.makeText(fragment.getActivity(), "Your Name cannot be blank", Toast.LENGTH_SHORT).show();
                    } else {
                        String mobile = ((EditText) fragment.binding.mobileInput).getText().toString().trim();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mobile, "s");
                        if (AppUtils.isBlank(mobile)) {
                            Toast.makeText(fragment.getActivity(), AppUtils.getStringResource(R.string.your_mobile_cannot_be_blank), Toast.LENGTH_SHORT).show();
                        } else if (!fragment.loginManager.getPhoneNumber().equals(((EditText) fragment.binding.mobileInput).getText().toString().trim())) {
                            fragment.showPleaseWaitDialog();
                            fragment.dashboardViewModel.getOTPV2(((EditText) fragment.binding.mobileInput).getText().toString().trim(), fragment);
                        } else {
                            fragment.updateProfile();
                        }
                    }
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                    builder.setMessage("No Internet Connection");
                    // With no connection, only an alert is shown and nothing is validated or sent.
                    builder.setCancelable(true).setPositiveButton("Ok", (new AlertDismissListener(9))).create().show();
                }
                break;
            }
            case 0: {
                fragment.dialog.cancel();
                break;
            }
            case 1: {
                // A blank OTP is never sent. The OTP view shows its error state, and a toast
                // appears instead.
                if (!AppUtils.isBlank(((OtpTextView) fragment.otpBinding.otpView).getOTP())) {
                    fragment.dashboardViewModel.verifyOTPV2(((EditText) fragment.binding.mobileInput).getText().toString(),
                            ((OtpTextView) fragment.otpBinding.otpView).getOTP(), fragment);
                } else {
                    ((OtpTextView) fragment.otpBinding.otpView).showError();
                    Toast.makeText(fragment.getContext(), "Invalid OTP", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
