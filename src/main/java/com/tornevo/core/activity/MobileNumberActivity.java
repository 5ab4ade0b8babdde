/*
 * Runs a two-step mobile number check on one button: while otpSent is false a tap requests an OTP
 * for the typed number, and after OTPSentSuccessfully sets it, the same tap sends the typed code
 * for verification. Each request opens a wait dialog that every callback closes, and only a
 * verified number reaches the session and the result.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.model.OTPSignInResponse;

import listeners.OtpListener;

/**
 * Verifies the user's mobile number with an OTP (DashboardViewModel), as the profile editor does.
 * The one button (CustomActivityClickListener type 16) first asks for the OTP, then checks it; a
 * verified number is kept in the session and returned as the "phone" result.
 */
public class MobileNumberActivity extends CustomAppCompatActivity implements OtpListener {

    private EditText phone, otp;
    private Button submit;
    /**
     * Stays false until OTPSentSuccessfully runs, so every tap before that asks for a new OTP.
     */
    private boolean otpSent;

    public static void onViewClicked(MobileNumberActivity activity, View view) {
        String number = activity.phone.getText().toString().trim();
        // Only the length is checked, after trimming the ends: " 98765 43210" trims to 11
        // characters and is rejected, while any ten characters, digits or not, pass.
        if (number.length() != 10) {
            Toast.makeText(activity, "Enter a valid 10 digit mobile number", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!activity.otpSent) {
            activity.showPleaseWaitDialog();
            activity.dashboardViewModel.getOTP(number, activity);
            return;
        }
        String code = activity.otp.getText().toString().trim();
        if (code.isEmpty()) {
            Toast.makeText(activity, "Enter the OTP", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.showPleaseWaitDialog();
        activity.dashboardViewModel.verifyOTP(number, code, activity, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_number);
        phone = findViewById(R.id.phone);
        otp = findViewById(R.id.otp);
        submit = findViewById(R.id.submit);
        phone.setText(loginManager.getPhone());
        submit.setOnClickListener(new CustomActivityClickListener(this, 16));
    }

    @Override
    public void OTPSentSuccessfully(String message) {
        dismissPleaseWaitDialog();
        otpSent = true;
        // Locking the field keeps the number read in verifiedSuccessfully the same as the one the
        // OTP was sent to.
        phone.setEnabled(false);
        otp.setVisibility(View.VISIBLE);
        submit.setText("Verify");
    }

    @Override
    public void verifiedSuccessfully(OTPSignInResponse response) {
        dismissPleaseWaitDialog();
        String number = phone.getText().toString().trim();
        loginManager.setPhone(number);
        setResult(RESULT_OK, new Intent().putExtra("phone", number));
        finish();
    }

    @Override
    public void inCorrectOTP() {
        dismissPleaseWaitDialog();
        // otpSent stays true, so the user can retype the code and tap Verify again without a new
        // OTP.
        Toast.makeText(this, "Incorrect OTP", Toast.LENGTH_SHORT).show();
    }
}
