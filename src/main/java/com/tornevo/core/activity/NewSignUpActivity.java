/*
 * Short sign-up form with a state picker. handlePrimaryClick checks the fields in a fixed order
 * and shows only the first problem it finds. When everything passes, it shows the progress bar,
 * turns off the button and hands the values to AuthenticationViewModel.makeUserToSignUp. The
 * progress bar and button are passed along too, so the view model can restore them.
 * handleSecondaryClick swaps this screen for SignInActivity.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Short sign-up form (name, email, mobile, password, state), sent like SignUpActivity's form
 * (AuthenticationViewModel.makeUserToSignUp, which closes the screen with the login result). The
 * primary click (HomeFragment2 type 0) signs up, the secondary one opens sign-in.
 */
public class NewSignUpActivity extends CustomAppCompatActivity {

    private AuthenticationViewModel viewModel;
    private EditText name, email, phone, password;
    private Spinner stateSpinner;
    private ProgressBar progressBar;
    private View signUpButton;

    public static void handlePrimaryClick(NewSignUpActivity activity, View view) {
        // The checks run in this order: name and email must not be empty; the trimmed mobile must
        // be exactly 10 characters (digits are not checked); the password must have at least 6
        // characters; and a state other than the placeholder must be picked. For example, "98765"
        // fails on the mobile check even if the password is also short.
        String pwd = activity.password.getText().toString().trim();
        if (activity.name.getText().toString().trim().isEmpty() || activity.email.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, "Please fill all the details", Toast.LENGTH_SHORT).show();
        } else if (activity.phone.getText().toString().trim().length() != 10) {
            Toast.makeText(activity, "Enter a valid 10 digit mobile number", Toast.LENGTH_SHORT).show();
        } else if (pwd.length() < 6) {
            Toast.makeText(activity, "Password must be at least 6 characters", Toast.LENGTH_SHORT).show();
        } else if (activity.stateSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(activity, "Please select your state", Toast.LENGTH_SHORT).show();
        } else {
            AppUtils.hideKeyboard(activity);
            activity.progressBar.setVisibility(View.VISIBLE);
            // The button stays off while the request runs, which stops repeat taps from sending
            // the form twice.
            activity.signUpButton.setEnabled(false);
            // Same argument order as SignUpActivity's form, which the view model maps to the
            // server's fields.
            activity.viewModel.makeUserToSignUp(activity, activity.name.getText().toString().trim(),
                    activity.phone.getText().toString().trim(), activity.email.getText().toString().trim(), "",
                    activity.stateSpinner.getSelectedItem().toString(), pwd, activity.loginManager,
                    activity.progressBar, activity.signUpButton, "");
        }
    }

    public static void handleSecondaryClick(NewSignUpActivity activity, View view) {
        activity.startActivity(new Intent(activity, SignInActivity.class));
        // This screen is finished so that going back from sign-in does not return to it.
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_sign_up);
        viewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        name = findViewById(R.id.name);
        email = findViewById(R.id.email);
        phone = findViewById(R.id.phone);
        password = findViewById(R.id.password);
        progressBar = findViewById(R.id.progress_bar);
        stateSpinner = findViewById(R.id.state_spinner);
        ArrayList<String> states = new ArrayList<>();
        // The placeholder goes in first, so the real states start at position 1.
        states.add("State");
        states.addAll(Arrays.asList(getResources().getStringArray(R.array.state_name)));
        stateSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, states));
        signUpButton = findViewById(R.id.sign_up_button);
        // HomeFragment2 kinds 0 and 1 carry the two clicks, sign up and sign in.
        signUpButton.setOnClickListener(new HomeFragment2(this, 0));
        findViewById(R.id.sign_in_text).setOnClickListener(new HomeFragment2(this, 1));
    }
}
