/*
 * Takes the user through a password reset in two steps. In the email step the dashboard view model
 * is asked to send an OTP, and in the OTP step it is asked to verify the code. The view model
 * answers through the four OtpVerificationCallback methods, which dismiss the progress dialog and
 * switch between the email and OTP layouts. The email and otp fields are set when verification is
 * requested and are passed on to ChangePasswordActivity once the OTP is verified. The progress
 * dialog is built in onCreate, so no handler can run before onCreate.
 */
package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import flags.BuildFlags;
import callbacks.OtpVerificationCallback;
import com.tornevo.core.databinding.ForgotPasswordBinding;
import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtils;

public class ForgotPasswordActivity extends CustomAppCompatActivity implements OtpVerificationCallback {
    private ForgotPasswordBinding binding;
    /**
     * These are assigned only in verifyOTP and read in otpVerified. verifyEmailForOtp leaves them
     * untouched.
     */
    private String email, otp;
    private ProgressDialog progressDialog;

    private void handleSendOtp(View view) {
        if (binding.emailInput.getText().toString().isEmpty()) {
            Toast.makeText(ForgotPasswordActivity.this, getResources().getString(R.string.pleaseEnterYourRegisteredEmail), Toast.LENGTH_SHORT).show();
        } else verifyEmailForOtp();
    }

    private void handleBack(View view) {
        // Back from the OTP step returns to the email step instead of leaving the screen.
        if (binding.otpLayout.getVisibility() == View.VISIBLE) {
            binding.otpLayout.setVisibility(View.GONE);
            binding.emailLayout.setVisibility(View.VISIBLE);
        } else onBackPressed();
    }

    private void handleVerifyOtp(View view) {
        // Blank message text means no OTP reply has filled it yet, so verification is refused with
        // a toast.
        if (binding.messageText.getText().toString().isEmpty()) {
            Toast.makeText(ForgotPasswordActivity.this, getResources().getString(R.string.you_have_not_received_any_otp), Toast.LENGTH_SHORT).show();
        } else verifyOTP();
    }

    private void showProgressDialog(final String s) {
        progressDialog.setTitle(getResources().getString(R.string.please_wait));
        progressDialog.setMessage(s);
        // The dialog cannot be cancelled, so it stays up until one of the callbacks dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private void verifyEmailForOtp() {
        binding.messageText.setVisibility(View.GONE);
        // This is a local copy. The email field is set only when OTP verification is requested.
        String email = binding.emailInput.getText().toString();
        showProgressDialog(getResources().getString(R.string.verifying_your_email));
        dashboardViewModel.verifyEmailForOtp(email, this);
    }

    private void verifyOTP() {
        binding.messageText.setVisibility(View.GONE);
        // Read again from the email input, which keeps its text while it is hidden during the OTP
        // step.
        this.email = binding.emailInput.getText().toString();
        this.otp = binding.otpInput.getText().toString();
        showProgressDialog(getResources().getString(R.string.verifying_your_otp));
        dashboardViewModel.resetPasswordVerifyOTP(this.email, this.otp, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (BuildFlags.screenshotsBlocked) {
            // When the build flag is on, FLAG_SECURE keeps the window out of screenshots and off
            // non-secure displays.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        binding = ForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressDialog = new ProgressDialog(this);

        binding.sendOtpButton.setOnClickListener(view -> handleSendOtp(view));

        binding.backButton.setOnClickListener(view -> handleBack(view));

        binding.verifyOtpButton.setOnClickListener(view -> handleVerifyOtp(view));

        AppUtils.setupKeyboardHiding(binding.emailInput);
    }

    @Override
    public void otpSent(String message) {
        // The dialog is dismissed only when it is showing and the activity is not finishing, so a
        // late reply does not touch a closing window.
        if (!isFinishing() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Filling messageText here is what lets handleVerifyOtp go ahead.
        binding.messageText.setText(message);
        binding.otpLayout.setVisibility(View.VISIBLE);
        binding.emailLayout.setVisibility(View.GONE);
        binding.otpLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void otpSentError(String message) {
        if (!isFinishing() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        Toast.makeText(ForgotPasswordActivity.this, message, Toast.LENGTH_LONG).show();
        binding.emailLayout.setVisibility(View.VISIBLE);
        binding.otpLayout.setVisibility(View.GONE);
    }

    @Override
    public void otpVerified() {

        if (!isFinishing() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The email and OTP are passed under the keys userEmail and otp, and finish then removes
        // this screen from the back stack.
        Intent intent = new Intent(getBaseContext(), ChangePasswordActivity.class);
        intent.putExtra("userEmail", this.email);
        intent.putExtra("otp", this.otp);
        startActivity(intent);
        finish();
        binding.emailLayout.setVisibility(View.VISIBLE);
        binding.otpLayout.setVisibility(View.GONE);
    }

    @Override
    public void otpVerifyError(String message) {
        if (!isFinishing() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Stays on the OTP step and shows the error text, so the user can try again.
        binding.messageText.setText(message);
        binding.messageText.setVisibility(View.VISIBLE);
        binding.emailLayout.setVisibility(View.GONE);
        binding.otpLayout.setVisibility(View.VISIBLE);
    }

    // Entry points for ForgotPasswordClickListener.
    static void onSendOtpClick(ForgotPasswordActivity activity, View view) {
        activity.handleSendOtp(view);
    }

    static void onResetClick(ForgotPasswordActivity activity, View view) {
        // The reset click verifies the OTP, and no separate reset call is made from this screen.
        activity.handleVerifyOtp(view);
    }

    static void onBackClick(ForgotPasswordActivity activity, View view) {
        activity.handleBack(view);
    }
}
