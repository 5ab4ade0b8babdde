/*
 * Lets a user set a new password using the email and one-time code passed in the intent extras.
 * Submission first checks that both inputs are filled and match, then validates the new password
 * by either a minimum length or a stricter pattern chosen by remote configuration. The inherited
 * dashboardViewModel then receives the email, password and code, with the activity as listener. A
 * non-cancelable progress dialog is shown before the request and dismissed in changedSuccessfully,
 * which also closes the screen, or in error, which keeps it open.
 */
package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtils;

import java.util.regex.Pattern;

import flags.BuildFlags;
import app.config.RemoteConfig;
import com.tornevo.core.databinding.ChangePasswordBinding;

public class ChangePasswordActivity extends CustomAppCompatActivity implements screencallbacks.ChangePasswordListener {

    /**
     * Created anew for each accepted submission; the callbacks check it for null before
     * dismissing.
     */
    private ProgressDialog progressDialog;

    private String userEmail;

    /**
     * Passed unchanged to the change-password request together with userEmail.
     */
    private String otp;
    private RemoteConfig configHelper = RemoteConfig.INSTANCE;
    /**
     * Chooses between the pattern check and the plain six-character minimum, and also which
     * failure message is shown.
     */
    private boolean advancePasswordValidation = RemoteConfig.isAdvancePasswordValidation();
    /**
     * Requires at least one uppercase letter, at least one of @#$%^&+!- and at least six
     * characters: "Abc@12" matches, "abcdef" does not.
     */
    private static final Pattern PASSWORD_PATTERN =
            Pattern.compile("^(?=.*[A-Z])(?=.*[@#$%^&+!-]).{6,}$");


    private ChangePasswordBinding binding;

    private static NullPointerException missingView(View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings; it is set before
        // any content is shown.
        if(BuildFlags.screenshotsBlocked){
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
            );
        }
        // Every required child view must exist in the inflated layout.
        View root = getLayoutInflater().inflate(2131558455, null, false);
        Button submitButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362167);
        if (submitButton == null) throw missingView(root, 2131362167);
        TextView backButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363835);
        if (backButton == null) throw missingView(root, 2131363835);
        EditText confirmPasswordInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363836);
        if (confirmPasswordInput == null) throw missingView(root, 2131363836);
        ImageView passwordIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363837);
        if (passwordIcon == null) throw missingView(root, 2131363837);
        EditText newPasswordInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363838);
        if (newPasswordInput == null) throw missingView(root, 2131363838);
        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363839) == null) throw missingView(root, 2131363839);
        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364563) == null) throw missingView(root, 2131364563);
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        binding = new ChangePasswordBinding(rootLayout, submitButton, backButton, confirmPasswordInput,
                passwordIcon, newPasswordInput);
        setContentView(rootLayout);

        // Either extra may be null when the caller did not supply it; the values are forwarded as
        // they are.
        userEmail = getIntent().getStringExtra("userEmail");
        otp = getIntent().getStringExtra("otp");
        binding.submitButton.setOnClickListener(view -> submitPasswordChange(view));
        binding.backButton.setOnClickListener(view -> closeScreen(view));
    }

    private void changePassword(String newPassword) {
        // Validation reads the input field again instead of using the argument, and a failure
        // shows the message that fits the active rule.
        if (validatePassword()) {
            showProgressDialog();
            dashboardViewModel.changePassword(userEmail, newPassword, otp, this);
        } else {
            if(advancePasswordValidation) {
                Toast.makeText(
                        this, getResources().getString(R.string.password_length_advance), Toast.LENGTH_LONG)
                    .show();
            } else {
                Toast.makeText(
                        this, getResources().getString(R.string.password_length), Toast.LENGTH_LONG)
                    .show();
            }
        }
    }

    private void submitPasswordChange(View view) {
        String newPassword = binding.newPasswordInput.getText().toString();
        String confirmPassword = binding.confirmPasswordInput.getText().toString();
        // Checks run in order and only the first failure is reported: empty new password, empty
        // confirmation, mismatch, then the strength rules.
        if (newPassword.isEmpty()) {
            Toast.makeText(
                            this, getResources().getString(R.string.enter_password), Toast.LENGTH_SHORT)
                    .show();
        } else if (confirmPassword.isEmpty()) {
            Toast.makeText(
                            this, getResources().getString(R.string.confirm_your_password), Toast.LENGTH_SHORT)
                    .show();
        } else if (!newPassword.equals(confirmPassword)) {
            Toast.makeText(
                            this,
                            getResources().getString(R.string.still_password_not_match_please_re_enter),
                            Toast.LENGTH_SHORT)
                    .show();
        } else {
            changePassword(newPassword);
        }
    }

    private void closeScreen(View view) {
        onBackPressed();
    }

    private void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getResources().getString(R.string.loading));
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private boolean validatePassword() {
        String newPassword = binding.newPasswordInput.getText().toString();
        if(advancePasswordValidation) {
            return !AppUtils.isTextEmpty(newPassword) && PASSWORD_PATTERN.matcher(newPassword).matches();
        } else {
            // Basic mode only needs six characters, so "abcdef" passes here but fails the advanced
            // pattern; "Ab@1" fails both.
            return !AppUtils.isTextEmpty(newPassword) && newPassword.length() >= 6;
        }
    }

    @Override
    public void changedSuccessfully(String message) {
        // The dialog is dismissed only if it exists, is showing and the activity is not finishing,
        // which avoids dismissing on a window being torn down.
        if (!this.isFinishing() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // On success the screen closes after showing the server's message.
        finish();
    }

    @Override
    public void error() {
        if (!this.isFinishing() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // On failure the screen stays open with a generic message so the user can submit again.
        Toast.makeText(this, getResources().getString(R.string.oops_something_happend), Toast.LENGTH_SHORT).show();
    }
}
