/*
 * Collects the sign-up details, sends an OTP to the mobile field and, once the code is verified as
 * a registration, registers the user with the form's values. The OtpListener callbacks drive the
 * steps: a sent code locks the number and shows the code field and verify button, and a verified
 * code starts the sign-up call.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import java.util.ArrayList;
import java.util.Arrays;

import listeners.OtpListener;

/**
 * Sign-up with a mobile OTP: name, email, mobile and state (DropDownColorAdapter type 0 greys the
 * prompt row). Send OTP (OtpSignUpClickListener type 0) asks for the code; verify (type 1) checks it
 * as a sign-up and then registers the user (AuthenticationViewModel.makeUserToSignUp, no password).
 */
public class OTPSignUpActivity extends CustomAppCompatActivity implements OtpListener {

    private AuthenticationViewModel viewModel;
    private EditText name, email, phone, otp;
    private Spinner stateSpinner;
    private ProgressBar progressBar;
    private View verifyButton;

    public static void onSendOtpClick(OTPSignUpActivity activity, View view) {
        // Position 0 of the spinner is the "State" prompt added in onCreate, so it counts as no
        // state chosen. These checks run before the number check, so an incomplete form reports
        // missing details first.
        if (activity.name.getText().toString().trim().isEmpty() || activity.email.getText().toString().trim().isEmpty()
                || activity.stateSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(activity, "Please fill all the details", Toast.LENGTH_SHORT).show();
            return;
        }
        // The trimmed text must be exactly 10 characters long; for example, 9 digits are refused.
        if (activity.phone.getText().toString().trim().length() != 10) {
            Toast.makeText(activity, "Enter a valid 10 digit mobile number", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.showPleaseWaitDialog();
        activity.dashboardViewModel.getOTP(activity.phone.getText().toString().trim(), activity);
    }

    public static void onVerifyOtpClick(OTPSignUpActivity activity, View view) {
        String code = activity.otp.getText().toString().trim();
        if (code.isEmpty()) {
            Toast.makeText(activity, "Enter the OTP", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.showPleaseWaitDialog();
        // The number is read from the field again; the field was disabled when the code was sent,
        // so it still holds the number the code went to. The last argument asks for a registration
        // check.
        activity.dashboardViewModel.verifyOTP(activity.phone.getText().toString().trim(), code, activity, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_sign_up);
        viewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        name = findViewById(R.id.name);
        email = findViewById(R.id.email);
        phone = findViewById(R.id.phone);
        otp = findViewById(R.id.otp);
        progressBar = findViewById(R.id.progress_bar);
        stateSpinner = findViewById(R.id.state_spinner);
        ArrayList<String> states = new ArrayList<>();
        // The prompt goes first so real states start at position 1, and getSelectedItem returns a
        // state name only once one is picked.
        states.add("State");
        states.addAll(Arrays.asList(getResources().getStringArray(R.array.state_name)));
        stateSpinner.setAdapter(new DropDownColorAdapter(this, this, states, 0));
        verifyButton = findViewById(R.id.verify_otp);
        findViewById(R.id.send_otp).setOnClickListener(new OtpSignUpClickListener(this, 0));
        verifyButton.setOnClickListener(new OtpSignUpClickListener(this, 1));
    }

    @Override
    public void OTPSentSuccessfully(String message) {
        dismissPleaseWaitDialog();
        // Locking the field keeps the verified number the same as the one the code was sent to.
        phone.setEnabled(false);
        otp.setVisibility(View.VISIBLE);
        verifyButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void verifiedSuccessfully(OTPSignInResponse response) {
        dismissPleaseWaitDialog();
        // The verify button is disabled while the sign-up call runs, so a second tap cannot start
        // a second call; the progress bar and button are handed to the view model along with the
        // form's values.
        progressBar.setVisibility(View.VISIBLE);
        verifyButton.setEnabled(false);
        // Same argument order as SignUpActivity's form, which the view model maps to the server's
        // fields; the number was verified, so no password is sent.
        viewModel.makeUserToSignUp(this, name.getText().toString().trim(), phone.getText().toString().trim(),
                email.getText().toString().trim(), "", stateSpinner.getSelectedItem().toString(), "", loginManager,
                progressBar, verifyButton, "");
    }

    @Override
    public void inCorrectOTP() {
        dismissPleaseWaitDialog();
        Toast.makeText(this, "Incorrect OTP", Toast.LENGTH_SHORT).show();
    }
}
