/*
 * Runs the mobile-number OTP flow in two steps that share one layout: the number step
 * (phoneLayout) and the code step (otpLayout), swapped by the OtpListener callbacks and by back
 * navigation. requestOtp validates the number and stores it in phone, which resend and verify then
 * reuse. isRegistration decides whether resend asks for "sign_up" or "sign_in" and whether a
 * verified code leads to the sign-up form. Taps arrive through OTPSignInClickListener and
 * OTPSignInClickableSpan, which call the static handlers with this activity, and page links are
 * looked up in the cached tiles configuration.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.model.NavDrawerModel;
import com.tornevo.core.model.NavDrawerType;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.utils.AppUtils;

import listeners.OtpListener;

/**
 * Sign-in (or, with "activity" = "SignUpActivity", registration) with the mobile number: the
 * number is checked as it is typed, an OTP is sent to it and verified here. A verified known number
 * is signed in; a new number, or a registration, goes on to the sign-up form. Email and Google
 * sign-in are on SignInActivity.
 */
public class OTPSignInActivity extends CustomAppCompatActivity implements OtpListener {

    /** The phone field the text watcher and the layout listener restyle. */
    public static final class Views {
        /**
         * Read by the text watcher and layout listener through getBinding; the field is found once
         * in onCreate.
         */
        public final EditText phoneInput;

        Views(EditText phoneInput) {
            this.phoneInput = phoneInput;
        }
    }

    /**
     * Null until onCreate has run, so getBinding returns null before then.
     */
    private Views views;
    private View phoneLayout;
    private View otpLayout;
    private EditText otpInput;
    /**
     * True for a registration, set from the launching intent or by the register button;
     * onLoginClick resets it from the intent.
     */
    private boolean isRegistration;
    /**
     * The last number that passed validation in requestOtp; null until then, which makes a resend
     * tap do nothing.
     */
    private String phone;

    public static Views getBinding(OTPSignInActivity activity) {
        return activity.views;
    }

    /** A valid number has exactly 10 digits. */
    public static boolean isValidInput(OTPSignInActivity activity, String input) {
        // Trims before matching, so surrounding spaces pass while inner spaces, a prefix or a
        // wrong digit count fail: " 0123456789 " passes, but "01234 56789" and "+910123456789"
        // fail.
        return input != null && input.trim().matches("\\d{10}");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_sign_in);
        // An intent without the extra, or with any other value, means sign-in.
        isRegistration = "SignUpActivity".equals(getIntent().getStringExtra("activity"));
        views = new Views(findViewById(R.id.phone_input));
        phoneLayout = findViewById(R.id.phone_layout);
        otpLayout = findViewById(R.id.otp_layout);
        otpInput = findViewById(R.id.otp_input);
        TextView phoneError = findViewById(R.id.phone_error);
        EditText phoneInput = views.phoneInput;
        // The watcher gets the field's padding as laid out, captured before any restyling.
        phoneInput.addTextChangedListener(new OTPSignInTextWatcher(this, phoneError, phoneInput.getPaddingLeft(),
                phoneInput.getPaddingTop(), phoneInput.getPaddingRight(), phoneInput.getPaddingBottom()));
        // The cast requires the field's parent to give it margin layout params, or it throws
        // ClassCastException.
        phoneError.addOnLayoutChangeListener(new OTPSignInLayoutChangeListener(this, (ViewGroup.MarginLayoutParams) phoneInput.getLayoutParams()));

        // Each button gets its own OTPSignInClickListener type, from 0 to 12, and the listener
        // receives nothing else, so two buttons sharing a type would share a handler.
        findViewById(R.id.resend_button).setOnClickListener(new OTPSignInClickListener(this, 0));
        findViewById(R.id.verify_button).setOnClickListener(new OTPSignInClickListener(this, 1));
        findViewById(R.id.country_code).setOnClickListener(new OTPSignInClickListener(this, 2));
        findViewById(R.id.terms_button).setOnClickListener(new OTPSignInClickListener(this, 3));
        findViewById(R.id.google_button).setOnClickListener(new OTPSignInClickListener(this, 4));
        findViewById(R.id.back_button).setOnClickListener(new OTPSignInClickListener(this, 5));
        findViewById(R.id.privacy_button).setOnClickListener(new OTPSignInClickListener(this, 6));
        findViewById(R.id.help_button).setOnClickListener(new OTPSignInClickListener(this, 7));
        findViewById(R.id.email_button).setOnClickListener(new OTPSignInClickListener(this, 8));
        findViewById(R.id.skip_button).setOnClickListener(new OTPSignInClickListener(this, 9));
        findViewById(R.id.phone_button).setOnClickListener(new OTPSignInClickListener(this, 10));
        findViewById(R.id.register_button).setOnClickListener(new OTPSignInClickListener(this, 11));
        findViewById(R.id.login_button).setOnClickListener(new OTPSignInClickListener(this, 12));

        // "By continuing you agree to the Terms and Privacy Policy", both parts opening the terms.
        TextView agreement = findViewById(R.id.agreement_text);
        String text = "By continuing you agree to the Terms and Privacy Policy";
        SpannableString spannable = new SpannableString(text);
        // Span ranges come from indexOf on this same string: "Terms" covers 31 to 36, and the
        // second span runs from "Privacy" at 41 to the end at 55, covering "Privacy Policy". If a
        // word were removed, indexOf would return -1 and setSpan would throw.
        spannable.setSpan(new OTPSignInClickableSpan(this, 0), text.indexOf("Terms"), text.indexOf("Terms") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new OTPSignInClickableSpan(this, 1), text.indexOf("Privacy"), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreement.setText(spannable);
        // Without LinkMovementMethod the TextView does not pass taps to its ClickableSpans.
        agreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Sends the OTP to the entered number. */
    private void requestOtp() {
        // Trimmed here so the stored number has no surrounding spaces, matching what isValidInput
        // accepted.
        String number = views.phoneInput.getText().toString().trim();
        if (!isValidInput(this, number)) {
            Toast.makeText(this, "Enter a valid 10 digit mobile number", Toast.LENGTH_SHORT).show();
            return;
        }
        // Stored only after validation, so a refused attempt keeps the earlier number for resend.
        phone = number;
        showPleaseWaitDialog();
        // The wait dialog stays up until one of the OtpListener callbacks dismisses it.
        dashboardViewModel.getOTP(phone, this);
    }

    /** Opens the web page of a drawer entry (terms, privacy policy) of the tiles configuration. */
    private void openPage(NavDrawerType type) {
        // A missing TILES_CONFIG gives a null string, which Gson turns into a null model, so the
        // toast below covers that case too.
        TilesModel tilesModel = new Gson().fromJson(tilesSharedPreferences.getString("TILES_CONFIG", null), TilesModel.class);
        if (tilesModel != null && !AppUtils.isEmptyList(tilesModel.getNavDrawer())) {
            for (NavDrawerModel entry : tilesModel.getNavDrawer()) {
                // The first drawer entry of the requested type that has a URL wins; entries of
                // that type without a URL are passed over.
                if (type.getType().equals(entry.getType()) && !AppUtils.isNullOrEmpty(entry.getUrl())) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("url", entry.getUrl());
                    intent.putExtra("goBack", true);
                    startActivity(intent);
                    return;
                }
            }
        }
        // Reached when the configuration is missing, has no drawer list, or has no matching entry
        // with a URL.
        Toast.makeText(this, "This option isn't available", Toast.LENGTH_SHORT).show();
    }

    public static void onLoginClick(OTPSignInActivity activity, View view) {
        // Re-read from the intent so that an earlier register tap, which set the flag to true,
        // does not turn this sign-in into a registration.
        activity.isRegistration = "SignUpActivity".equals(activity.getIntent().getStringExtra("activity"));
        activity.requestOtp();
    }

    /** Registers the number instead of signing in with it. */
    public static void onRegisterClick(OTPSignInActivity activity, View view) {
        activity.isRegistration = true;
        activity.requestOtp();
    }

    public static void onResendOtpClick(OTPSignInActivity activity, View view) {
        // No number has been validated yet, so there is nothing to resend; the tap is ignored
        // without a message.
        if (activity.phone == null) {
            return;
        }
        activity.showPleaseWaitDialog();
        // The purpose follows the current mode, e.g. "sign_up" after the register button was used.
        activity.dashboardViewModel.resendOtp(activity.phone, activity.isRegistration ? "sign_up" : "sign_in", activity);
    }

    public static void onVerifyOtpClick(OTPSignInActivity activity, View view) {
        String otp = activity.otpInput.getText().toString().trim();
        if (otp.isEmpty()) {
            Toast.makeText(activity, "Enter the OTP", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.showPleaseWaitDialog();
        // Uses the number stored by requestOtp, not the field's current text, so edits made after
        // sending do not change which number is verified.
        activity.dashboardViewModel.verifyOTP(activity.phone, otp, activity, activity.isRegistration);
    }

    /** The country code is fixed (+91); tapping it moves to the number field. */
    public static void onCountryCodeClick(OTPSignInActivity activity, View view) {
        activity.views.phoneInput.requestFocus();
    }

    /** Back to the number from the OTP step, or away from the screen. */
    public static void onBackClick(OTPSignInActivity activity, View view) {
        activity.onBackPressed();
    }

    /** The number step again, to change the number. */
    public static void onPhoneSignInClick(OTPSignInActivity activity, View view) {
        // Only the layouts are toggled; phone and isRegistration keep their values until the next
        // send.
        activity.otpLayout.setVisibility(View.GONE);
        activity.phoneLayout.setVisibility(View.VISIBLE);
    }

    public static void onEmailSignInClick(OTPSignInActivity activity, View view) {
        activity.startActivity(new Intent(activity, SignInActivity.class));
        activity.finish();
    }

    public static void onGoogleSignInClick(OTPSignInActivity activity, View view) {
        activity.startActivity(new Intent(activity, SignInActivity.class));
        activity.finish();
    }

    /** Goes on to the app without signing in. */
    public static void onSkipClick(OTPSignInActivity activity, View view) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    public static void onHelpClick(OTPSignInActivity activity, View view) {
        activity.startActivity(new Intent(activity, HelpActivity.class));
    }

    public static void onTermsClick(OTPSignInActivity activity, View view) {
        activity.openPage(NavDrawerType.TERMS_CONDITIONS);
    }

    public static void onPrivacyClick(OTPSignInActivity activity, View view) {
        activity.openPage(NavDrawerType.PRIVACY_POLICY);
    }

    /** The agreement line's links (OTPSignInClickableSpan types 0 and 1). */
    public static void onLinkSpanClick(OTPSignInActivity activity) {
        activity.openPage(NavDrawerType.TERMS_CONDITIONS);
    }

    @Override
    public void onBackPressed() {
        // In the code step, back returns to the number step; only from the number step does it
        // leave the screen.
        if (otpLayout.getVisibility() == View.VISIBLE) {
            onPhoneSignInClick(this, otpLayout);
            return;
        }
        super.onBackPressed();
    }

    /** The sign-up's result leads on as on the opening screen: the new user picks the app categories. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code counts, because only the request code and the login state are checked,
        // so a cancelled sign-up form also leads to the category screen when no one is logged in.
        if (requestCode == OpeningActivity.LoginResultCode && !loginManager.isLoggedIn()) {
            startActivity(new Intent(this, PreferenceCategoryActivity.class));
            finish();
        }
    }

    @Override
    public void OTPSentSuccessfully(String message) {
        dismissPleaseWaitDialog();
        // Swapping the layouts moves to the code step; onPhoneSignInClick restores the same pair.
        phoneLayout.setVisibility(View.GONE);
        otpLayout.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.otp_sent_text)).setText("OTP sent to +91 " + phone);
    }

    @Override
    public void inCorrectOTP() {
        dismissPleaseWaitDialog();
        Toast.makeText(this, "Incorrect OTP", Toast.LENGTH_SHORT).show();
    }

    /**
     * A wrong OTP (any other status than 200 and 404) shows the answer's message and keeps the
     * screen. A new number (status 404 on sign-in) or a registration goes on to the sign-up form
     * with the verified number, whose result comes back here; a known number is signed in.
     */
    @Override
    public void verifiedSuccessfully(OTPSignInResponse response) {
        // Dismissed first so every branch below, including the error toast, leaves no dialog.
        dismissPleaseWaitDialog();
        if (response.getStatus() != 200 && response.getStatus() != 404) {
            Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        if (isRegistration || response.getStatus() == 404) {
            Intent intent = new Intent(this, SignUpActivity.class);
            intent.putExtra("phone", phone);
            startActivityForResult(intent, OpeningActivity.LoginResultCode);
            return;
        }
        // Only a known number (status 200) outside a registration reaches here; the response's
        // data is stored as the signed-in session.
        loginManager.saveSignIn(response.getData());
        Intent intent = new Intent(this, MainActivity.class);
        // Clearing the task removes this screen and those below it, so back from the main screen
        // does not return to sign-in.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
