/*
 * OTP entry screen for the number in the "phone" extra. onCreate connects the five buttons through
 * OtpClickListener kinds 0 to 4 and registers this screen as the receiver's callback. It then
 * starts the SMS Retriever, which only logs whether it started. An SMS goes to handleAutoReadOtp,
 * which fills in the code and verifies it. Verify and resend call dashboardViewModel, and their
 * results come back through the OtpListener methods, which close the wait dialog. onDestroy
 * removes the callback only if it still belongs to this screen.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.tornevo.core.R;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.receiver.AutoReadOTPReceiver;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import listeners.OtpListener;
import logging.DebugLog;

/**
 * Enters the OTP sent to "phone". The SMS Retriever is started so the OTP SMS is read by
 * AutoReadOTPReceiver and filled in; the user can also type it, resend it, or go back to change
 * the number. A verified OTP signs the user in ("activity" = "SignUpActivity" registers instead).
 */
public class OTPAuthenticationActivity extends CustomAppCompatActivity implements OtpListener {

    private EditText otpInput;
    private String phone;
    private boolean isRegistration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_authentication);
        phone = getIntent().getStringExtra("phone");
        // The flow is registration only when the "activity" extra is exactly "SignUpActivity". Any
        // other value, or none, means sign-in.
        isRegistration = "SignUpActivity".equals(getIntent().getStringExtra("activity"));
        ((TextView) findViewById(R.id.phone_text)).setText(phone);
        otpInput = findViewById(R.id.otp_input);
        otpInput.setOnTouchListener(new TouchFocusListener(0));
        findViewById(R.id.verify_button).setOnClickListener(new OtpClickListener(this, 0));
        findViewById(R.id.resend_button).setOnClickListener(new OtpClickListener(this, 1));
        findViewById(R.id.edit_number_button).setOnClickListener(new OtpClickListener(this, 2));
        findViewById(R.id.back_button).setOnClickListener(new OtpClickListener(this, 3));
        findViewById(R.id.help_button).setOnClickListener(new OtpClickListener(this, 4));
        // The receiver hands SMS texts to the screen registered here.
        AutoReadOTPReceiver.otpCallback = new ActivityCallback(this, 18);
        SmsRetriever.getClient(this).startSmsRetriever()
                .addOnSuccessListener(new DynamicLinkSuccessListener(this, 1))
                .addOnFailureListener(new FailureHandler(0));
    }

    @Override
    public void onDestroy() {
        // The callback is cleared only if it still points at this screen, so a newer screen's
        // callback is kept.
        if (AutoReadOTPReceiver.otpCallback != null && AutoReadOTPReceiver.otpCallback.activity == this) {
            AutoReadOTPReceiver.otpCallback = null;
        }
        super.onDestroy();
    }

    public static void onSmsRetrieverStarted(OTPAuthenticationActivity activity, Void result) {
        DebugLog.log();
    }

    public static void logOtpFailure(Exception exception) {
        exception.toString();
        DebugLog.logError();
    }

    /** An OTP SMS arrived: its first 4 to 6 digit number is filled in and verified. */
    public static void handleAutoReadOtp(OTPAuthenticationActivity activity, String message) {
        // The first run of 4 to 6 digits is taken. For example, "Your OTP is 482913" gives
        // "482913", and "Code 12345678" gives "123456". A text with no such run is ignored.
        Matcher matcher = Pattern.compile("\\d{4,6}").matcher(message);
        if (matcher.find()) {
            activity.otpInput.setText(matcher.group());
            // The filled code is verified at once, without waiting for a tap.
            onVerifyClick(activity, activity.otpInput);
        }
    }

    /** The OTP field takes the focus on the first touch. */
    public static boolean onOtpFieldTouch(View view, MotionEvent motionEvent) {
        if (!view.hasFocus()) {
            view.requestFocus();
        }
        // Returning false lets the field handle the touch as usual, with the cursor and keyboard.
        return false;
    }

    public static void onVerifyClick(OTPAuthenticationActivity activity, View view) {
        String otp = activity.otpInput.getText().toString().trim();
        // Only an empty code is rejected here. Its length is not checked.
        if (otp.isEmpty()) {
            Toast.makeText(activity, "Enter the OTP", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.showPleaseWaitDialog();
        activity.dashboardViewModel.verifyOTP(activity.phone, otp, activity, activity.isRegistration);
    }

    public static void onResendClick(OTPAuthenticationActivity activity, View view) {
        activity.showPleaseWaitDialog();
        // The request is labelled "sign_up" or "sign_in" according to the flow.
        activity.dashboardViewModel.resendOtp(activity.phone, activity.isRegistration ? "sign_up" : "sign_in", activity);
    }

    /** Goes back to the number screen to change the number. */
    public static void onEditNumberClick(OTPAuthenticationActivity activity, View view) {
        // Finishing returns to the screen below, where the number was entered.
        activity.finish();
    }

    public static void onBackClick(OTPAuthenticationActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onHelpClick(OTPAuthenticationActivity activity, View view) {
        activity.startActivity(new Intent(activity, HelpActivity.class));
    }

    @Override
    public void OTPSentSuccessfully(String message) {
        dismissPleaseWaitDialog();
        Toast.makeText(this, "OTP sent", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void inCorrectOTP() {
        dismissPleaseWaitDialog();
        Toast.makeText(this, "Incorrect OTP", Toast.LENGTH_SHORT).show();
    }

    /**
     * A wrong OTP (any other status than 200 and 404) shows the answer's message and keeps the
     * screen. A new number (status 404 on sign-in) or a registration goes on to the sign-up form
     * with the verified number; a known number is signed in.
     */
    @Override
    public void verifiedSuccessfully(OTPSignInResponse response) {
        dismissPleaseWaitDialog();
        // For example, status 500 shows the message and stays on this screen. Status 404 goes to
        // the sign-up form. Status 200 goes to the sign-up form for a registration, and signs in
        // otherwise.
        if (response.getStatus() != 200 && response.getStatus() != 404) {
            Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        if (isRegistration || response.getStatus() == 404) {
            Intent intent = new Intent(this, SignUpActivity.class);
            intent.putExtra("phone", phone);
            startActivity(intent);
            finish();
            return;
        }
        // The sign-in data is saved before MainActivity starts.
        loginManager.saveSignIn(response.getData());
        Intent intent = new Intent(this, MainActivity.class);
        // These flags clear the existing task, so going back from the main screen does not return
        // to the login screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
