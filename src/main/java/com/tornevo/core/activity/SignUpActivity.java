/*
 * Runs a sign-up screen: onCreate inflates the layout, checks that each required child view
 * exists, builds the binding and wires the click handlers, and an email and password form is
 * checked by validateData and then sent through AuthenticationViewModel.makeUserToSignUp. Google
 * or Facebook sign-in turns the provider's result into a FirebaseAuth credential, signs in with
 * it, and passes the Firebase user's details to socialSignIn on the same view model. The handlers
 * share binding, progressDialog, mAuth and user, so they rely on onCreate having finished and, for
 * the Google path, on user being set before its token callback runs. In the social flows shown,
 * failure paths cancel progressDialog and success paths hand it to socialSignIn.
 */
package com.tornevo.core.activity;


import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.GoogleAuthProvider;

import flags.BuildFlags;
import com.tornevo.core.databinding.SignUpBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * Sign-up activity; all views are reached through binding, which exists only after onCreate finds
 * every required view.
 */
public class SignUpActivity extends CustomAppCompatActivity {
    private static final String EMAIL = "email";
    private static final String PROFILE = "public_profile";

    private static final String TAG = "SignUpActivity";
    private static final Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[A-Z])(?=.*[@#$%^&+!-]).{6,}$");

    private ArrayAdapter<String> stateAdapter;
    private ArrayList<String> stateList = new ArrayList<>();
    private ProgressDialog progressDialog;
    private SignUpBinding binding;
    private AuthenticationViewModel authenticationViewModel;
    /**
     * Holds the same object as this, set at the start of onCreate, and is passed where the view
     * model or adapter takes the activity.
     */
    private SignUpActivity signupActivity;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code for the Google sign-in intent; onActivityResult compares incoming results
     * against it.
     */
    private int RC_SIGN_IN = 1;
    private FirebaseAuth mAuth;
    /**
     * Firebase user from a successful Google credential sign-in, stored by handleGoogleAuthResult
     * and read by handleSocialToken.
     */
    private FirebaseUser user;
    private AuthCredential credential;
    private String preFilledValue;
    /**
     * Created only in initFBSignIn; onActivityResult passes every result to it, so initFBSignIn
     * must run before any activity result arrives.
     */
    private com.facebook.CallbackManager mCallbackManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        signupActivity = this;

        // Blocks screenshots and screen recording when the flag is set
        if(BuildFlags.screenshotsBlocked) {
            getWindow().setFlags(8192, 8192);
        }
        getWindow().setSoftInputMode(32);

        // Inflated with no parent and not attached, because the root view is passed to
        // setContentView only after every child check passes.
        View view = getLayoutInflater().inflate(2131558583, null, false);

        // Looks up every required child view; missingId holds the id of the view being checked
        int missingId;
        // Each lookup sets missingId before searching, so a break leaves the id of the missing
        // view for the error after the block. The normal path returns from inside the block, so
        // the throw at the end runs only when a view is missing.
        bindViews:
        {
            missingId = 2131362073;
            Button signUpButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (signUpButton == null) break bindViews;
            missingId = 2131362109;
            TextView callText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (callText == null) break bindViews;
            missingId = 2131362456;
            EditText alternateEmailInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (alternateEmailInput == null) break bindViews;
            missingId = 2131362458;
            LinearLayout alternateEmailLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (alternateEmailLayout == null) break bindViews;
            missingId = 2131362530;
            EditText nameInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (nameInput == null) break bindViews;
            missingId = 2131362532;
            // Some views are only checked to exist and are not kept, because SignUpBinding's
            // constructor has no parameter for them; removing one from the layout still makes
            // onCreate throw.
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362646;
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362647;
            LoginButton facebookLoginButton = (LoginButton) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (facebookLoginButton == null) break bindViews;
            missingId = 2131362819;
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362896;
            ImageView headerImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (headerImage == null) break bindViews;
            missingId = 2131363113;
            TextView signInText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (signInText == null) break bindViews;
            missingId = 2131363303;
            EditText emailInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (emailInput == null) break bindViews;
            missingId = 2131363423;
            EditText phoneInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (phoneInput == null) break bindViews;
            missingId = 2131363490;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131363534;
            TextInputEditText passwordInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (passwordInput == null) break bindViews;
            missingId = 2131363668;
            ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (progressBar == null) break bindViews;
            missingId = 2131364127;
            LinearLayout stateLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (stateLayout == null) break bindViews;
            missingId = 2131364128;
            Spinner stateSpinner = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (stateSpinner == null) break bindViews;
            missingId = 2131364243;
            CheckBox termsCheckBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (termsCheckBox == null) break bindViews;
            missingId = 2131364261;
            TextView termsText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (termsText == null) break bindViews;
            missingId = 2131364400;
            TextView backText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (backText == null) break bindViews;
            missingId = 2131364409;
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131364563;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131364672;
            EditText hiddenInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (hiddenInput == null) break bindViews;
            missingId = 2131364673;
            LinearLayout hiddenInputLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (hiddenInputLayout == null) break bindViews;

            // The inflated root must be a RelativeLayout, or this cast throws ClassCastException.
            RelativeLayout rootView = (RelativeLayout) view;
            // Arguments are positional and must follow SignUpBinding's constructor order; swapping
            // two views of the same type would compile but bind the wrong widget.
            this.binding = new SignUpBinding(rootView, signUpButton, callText, alternateEmailInput,
                    alternateEmailLayout, nameInput, facebookLoginButton, headerImage, signInText, emailInput,
                    phoneInput, passwordInput, progressBar, stateLayout, stateSpinner, termsCheckBox, termsText,
                    backText, hiddenInput, hiddenInputLayout);
            setContentView(rootView);

            // Scoped to this activity, so the same view model instance is returned across
            // configuration changes.
            this.authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);

            mAuth = FirebaseAuth.getInstance();

            progressDialog = new ProgressDialog(this);

            this.progressDialog.setMessage(getResources().getString(2132018344));
            // With cancelable off, the user can't dismiss the dialog, so only the cancel calls in
            // the auth handlers close it.
            this.progressDialog.setCancelable(false);

            // Must run after binding is assigned, since it sets the adapter on
            // binding.stateSpinner.
            initSpinner();

            binding.backText.setOnClickListener(v -> finishActivity(v));

            // Any exception while changing the phone field's input type or filters is logged and
            // setup carries on, so the listeners below are still attached.
            try {
                this.binding.phoneInput.setInputType(1);

                // Clears the input filters set on the phone field
                this.binding.phoneInput.setFilters(new InputFilter[0]);

            } catch (Exception e) {
                logging.DebugLog.a();
                e.printStackTrace();
            }

            binding.signUpButton.setOnClickListener(v -> handleSignUpClick(v));

            binding.callText.setOnClickListener(v -> dialSupport(v));

            binding.signInText.setOnClickListener(v -> openSignIn(v));

            binding.termsText.setOnClickListener(v -> openTerms(v));

            // The hidden input and its layout are gone from the screen, but signUpFull still reads
            // hiddenInput's text and sends it.
            binding.hiddenInput.setVisibility(View.GONE);
            binding.hiddenInputLayout.setVisibility(View.GONE);
            binding.alternateEmailLayout.setVisibility(View.VISIBLE);
            binding.stateLayout.setVisibility(View.VISIBLE);

            // Both fields get the same AppUtils setup after their filters are set; the phone
            // field's filters were cleared above first.
            AppUtils.setupInputField(binding.phoneInput);

            AppUtils.setupInputField(binding.nameInput);
            return;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Puts a single placeholder string at index 0 before the state array, so position 0 means no
     * state chosen; validateData rejects that position. stateList is only appended to, so a second
     * call would repeat every entry.
     */
    private void initSpinner() {
        stateList.add(getResources().getString(2132018594));
        stateList.addAll(Arrays.asList(getResources().getStringArray(2130903083)));
        // The adapter gets both this and signupActivity, which point to the same activity, along
        // with the list being shown.
        stateAdapter = new DropDownColorAdapter(this, signupActivity, stateList, 1);
        stateAdapter.setDropDownViewResource(2131559317);
        binding.stateSpinner.setAdapter(stateAdapter);
    }

    /**
     * Only a result whose request code equals RC_SIGN_IN is read as a Google sign-in, but every
     * result is passed to the Facebook callback manager afterwards, whatever its code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(data));
        }
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Asks Facebook for the email and public_profile permissions and registers an ActivityCallback
     * to receive the login result through mCallbackManager.
     */
    public void initFBSignIn() {
        mCallbackManager = com.facebook.CallbackManager.Factory.create();

        binding.facebookLoginButton.setReadPermissions(Arrays.asList(new String[]{EMAIL, PROFILE}));
        binding.facebookLoginButton.registerCallback(this.mCallbackManager, new ActivityCallback(this, 12));
    }

    /**
     * Shows the blocking dialog, turns the Facebook access token into a Firebase credential and
     * signs in with it. The listener is registered with this activity, so it is tied to the
     * activity's lifecycle.
     */
    void handleFacebookAccessToken(com.facebook.AccessToken token) {
        logging.DebugLog.a();
        this.progressDialog.show();
        AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());
        mAuth.signInWithCredential(credential).addOnCompleteListener(this, task -> onFacebookAuthResult(token, task));
    }

    void onFacebookAuthResult(com.facebook.AccessToken token, Task<AuthResult> task) {

        // On success the user is read from mAuth.getCurrentUser(), not from the task result. If getEmail() is null the
        // Facebook session is dropped and the flow stops, with the dialog cancelled.
        if (task.isSuccessful()) {
            logging.DebugLog.a();
            FirebaseUser user = mAuth.getCurrentUser();
            if (user.getEmail() == null) {
                logoutFromFacebook();
                Toast.makeText(this, getString(2132017702), Toast.LENGTH_SHORT).show();
                this.progressDialog.cancel();
                return;
            }

            // The raw Facebook token is stored in loginManager before socialSignIn is called.
            this.loginManager.setFbToken(token.getToken());
            logging.DebugLog.b();
            // Facebook mode passes 1 with a null Google account and the Firebase user; the Google
            // path passes 0, the account and null. The profile fields come from the Firebase user
            // in both.
            this.authenticationViewModel.socialSignIn(this, user.getDisplayName(), user.getUid(), user.getPhoneNumber(), user.getEmail(), this.loginManager, binding.progressBar, this.progressDialog, 1, null, user);
        } else {
            this.progressDialog.cancel();
            task.getException();
            logging.DebugLog.error();
            Toast.makeText(this, getString(2132018581), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The dialog is shown before getResult so that the ApiException branch can cancel it.
     * getResult throws ApiException when Google sign-in failed or was cancelled, and then no
     * Firebase call is made.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> task) {
        try {
            this.progressDialog.show();
            GoogleSignInAccount acct = task.getResult(ApiException.class);

            acct.toString();
            logging.DebugLog.b();
            // Only the Google ID token is used for the Firebase credential; the access-token
            // argument is null.
            this.credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
            // The account is captured in the lambda so handleGoogleAuthResult can pass it on to
            // socialSignIn.
            mAuth.signInWithCredential(this.credential).addOnCompleteListener(this, authTask -> handleGoogleAuthResult(acct, authTask));
        } catch (ApiException e) {
            this.progressDialog.cancel();
            e.getStatusCode();

            logging.DebugLog.b();
            Toast.makeText(this, getString(2132018581), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs after a forced ID-token refresh succeeds. It stores that Firebase ID token through
     * setFbToken, so on the Google path loginManager holds a Firebase token, not a Facebook one,
     * and it reads this.user, set just before by handleGoogleAuthResult.
     */
    void handleSocialToken(GoogleSignInAccount account, GetTokenResult result) {
        String str = result.getToken();
        String fbToken = str;
        this.loginManager.setFbToken(str);
        logging.DebugLog.b();
        
        this.authenticationViewModel.socialSignIn(this, this.user.getDisplayName(), this.user.getUid(), this.user.getPhoneNumber(), this.user.getEmail(), this.loginManager, binding.progressBar, this.progressDialog, 0, account, null);
        // The null check only picks a log call; socialSignIn has already run by this point,
        // whatever the token value.
        if (fbToken != null) {

            logging.DebugLog.b();
        } else {
            logging.DebugLog.b();
        }
    }

    /**
     * Only logs the failure; the caller has already cancelled the dialog.
     */
    static void logSignInError(Exception e) {

        e.toString();

        logging.DebugLog.b();
    }

    /**
     * On success the user is taken from the task result and stored in the field, then
     * getIdToken(true) forces a fresh token from Firebase before continuing. On failure the dialog
     * is cancelled and a toast is shown.
     */
    void handleGoogleAuthResult(GoogleSignInAccount acct, Task<AuthResult> task) {
        if (task.isSuccessful()) {
            logging.DebugLog.b();
            FirebaseUser currentUser = task.getResult().getUser();
            this.user = currentUser;
            // A failed token request cancels the dialog and is passed to logSignInError.
            currentUser.getIdToken(true).addOnSuccessListener(result -> handleSocialToken(acct, result)).addOnFailureListener(e -> {
                this.progressDialog.cancel();
                logSignInError(e);
            });
            return;
        }

        task.getException();

        logging.DebugLog.error();
        this.progressDialog.cancel();
        Toast.makeText(this, getString(2132018581), Toast.LENGTH_SHORT).show();
    }

    private void finishActivity(View view) {
        finish();
    }

    /**
     * The terms box is checked first, so unchecked terms skip validation entirely. The keyboard is
     * hidden before validateData so its snackbars and toasts aren't hidden behind it, and
     * signUpFull runs only when every check passes.
     */
    private void handleSignUpClick(View view) {

        if (this.binding.termsCheckBox.isChecked()) {
            AppUtils.hideKeyboard(this);
            if (validateData()) {
                signUpFull();
            }
        } else {
            Snackbar.make(this.binding.root, "Agree the Terms and Conditions to proceed.", Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; it doesn't place the call.
     */
    private void dialSupport(View view) {
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:5550100199"));
        startActivity(intent);
    }

    /**
     * finish only marks this activity to close, so startActivity still runs and sign-up leaves the
     * back stack.
     */
    private void openSignIn(View view) {
        Intent intent = new Intent(this, SignInActivity.class);
        finish();
        startActivity(intent);
    }

    private void openTerms(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://www.company.example/terms-conditions/"));
        startActivity(intent);
    }

    /**
     * Starts Google sign-in only when AppUtils.isOnline(this) returns true. Otherwise it shows a snackbar and
     * does nothing else.
     */
    private void onGoogleSignInClick(View view) {
        if (AppUtils.isOnline(this)) {
            logging.DebugLog.b();
            signInWithGoogle();
        } else {
            Snackbar.make(this.binding.root, getResources().getString(2132018178), Snackbar.LENGTH_LONG).show();
        }
    }

    private void onFacebookSignInClick(View view) {
        if (AppUtils.isOnline(this)) {
            logging.DebugLog.b();
            binding.facebookLoginButton.callOnClick();
        } else {
            Snackbar.make(this.binding.root, getResources().getString(2132018178), Snackbar.LENGTH_LONG).show();
        }
    }

    private void signInWithGoogle() {
        startActivityForResult(this.mGoogleSignInClient.getSignInIntent(), this.RC_SIGN_IN);
    }

    private void signUpCustom() {
        if (AppUtils.isOnline(this)) {

            if (validatePassword()) {
                if (!AppUtils.isBlank(binding.emailInput.getText().toString().trim())) {
                    if (binding.phoneInput.getText().toString().trim().length() == 10) {
                        if (AppUtils.isValidName(binding.nameInput.getText().toString().trim())) {
                            this.binding.progressBar.setVisibility(View.VISIBLE);
                            this.binding.signUpButton.setEnabled(false);
                            this.binding.signUpButton.setClickable(false);
                            this.authenticationViewModel.makeUserToSignUp(this.signupActivity, binding.nameInput.getText().toString(), binding.phoneInput.getText().toString(), binding.emailInput.getText().toString(), binding.hiddenInput.getText().toString(), binding.stateSpinner.getSelectedItem().toString(), binding.passwordInput.getText().toString().trim(), this.loginManager, binding.progressBar, binding.signUpButton, binding.alternateEmailInput.getText().toString());
                        } else {
                            Snackbar.make(binding.root, getResources().getString(2132018327), Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        Snackbar.make(binding.root, getResources().getString(2132018329), Snackbar.LENGTH_LONG).show();
                    }
                } else {
                    Snackbar.make(binding.root, getResources().getString(2132017605), Snackbar.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this.signupActivity, getResources().getString(2132018263), Toast.LENGTH_LONG).show();
            }
        } else {
            Snackbar.make(binding.root, getResources().getString(2132018178), Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the progress bar and disables the button before the request, so a second tap can't
     * send a second sign-up. The password is trimmed, but the other fields are sent as typed. The
     * progress bar and button go to the view model with the form values.
     */
    private void signUpFull() {

        this.binding.progressBar.setVisibility(View.VISIBLE);
        this.binding.signUpButton.setEnabled(false);
        this.binding.signUpButton.setClickable(false);
        // getSelectedItem is non-null here because the adapter always holds at least the
        // placeholder, and validateData has already ruled out position 0.
        this.authenticationViewModel.makeUserToSignUp(this.signupActivity, binding.nameInput.getText().toString(), binding.phoneInput.getText().toString(), binding.emailInput.getText().toString(), binding.hiddenInput.getText().toString(), binding.stateSpinner.getSelectedItem().toString(), binding.passwordInput.getText().toString().trim(), this.loginManager, binding.progressBar, binding.signUpButton, binding.alternateEmailInput.getText().toString());
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure with its own message:
     * connection, password, then for each of email, phone, name and alternate email both an HTML
     * check and a format check, and last the state. For example, a password of "abc" fails at
     * validatePassword, before the email is looked at.
     */
    private boolean validateData() {
        if (!AppUtils.isOnline(this)) {
            Snackbar.make(binding.root, getResources().getString(2132018178), Snackbar.LENGTH_SHORT).show();
            return false;
        } else {
            if (!validatePassword()) {
                Toast.makeText(this, getResources().getString(2132018263), Toast.LENGTH_SHORT).show();
                return false;
            }

            // HTML in the password is rejected and the field gets focus, so the user lands on the
            // field at fault.
            if (AppUtils.containsHtml(binding.passwordInput.getText().toString().trim())) {
                showHtmlRelatedToast();
                binding.passwordInput.requestFocus();
                return false;
            }
            if (AppUtils.containsHtml(binding.emailInput.getText().toString().trim())) {
                showHtmlRelatedToast();
                binding.emailInput.requestFocus();
                return false;
            }
            else if (!android.util.Patterns.EMAIL_ADDRESS.matcher(binding.emailInput.getText().toString().trim()).matches()) {
                Snackbar.make(binding.root, getResources().getString(2132017605), Snackbar.LENGTH_SHORT).show();
                return false;
            } else {

                // Here the phone format is checked before HTML, the reverse of the email order, so
                // input failing both shows the phone-format message.
                if (!android.util.Patterns.PHONE.matcher(binding.phoneInput.getText().toString().trim()).matches()) {
                    Snackbar.make(binding.root, getResources().getString(2132018329), Snackbar.LENGTH_SHORT).show();
                    return false;
                }
                if (AppUtils.containsHtml(binding.phoneInput.getText().toString().trim())) {
                    showHtmlRelatedToast();
                    binding.phoneInput.requestFocus();
                    return false;
                }

                if (AppUtils.containsHtml(binding.nameInput.getText().toString().trim())) {
                    showHtmlRelatedToast();
                    binding.nameInput.requestFocus();
                    return false;
                }
                if (!AppUtils.isValidName(binding.nameInput.getText().toString().trim())) {
                    Snackbar.make(binding.root, getResources().getString(2132018327), Snackbar.LENGTH_SHORT).show();
                    return false;
                }

                // The alternate email isn't trimmed and must match EMAIL_ADDRESS, so an empty
                // field or a trailing space fails. The field is therefore required.
                final String mail = binding.alternateEmailInput.getText().toString();
                if (!android.util.Patterns.EMAIL_ADDRESS.matcher(mail).matches()) {

                    Snackbar.make(binding.root, getResources().getString(2132017581), Snackbar.LENGTH_SHORT).show();
                    return false;
                }

                if (AppUtils.containsHtml(mail)) {
                    showHtmlRelatedToast();
                    binding.alternateEmailInput.requestFocus();
                    return false;
                }

                // Position 0 is the placeholder added by initSpinner, so a state must be picked
                // from the real entries.
                if (binding.stateSpinner.getSelectedItemPosition() == 0) {
                    Snackbar.make(binding.root, getResources().getString(2132018341), Snackbar.LENGTH_SHORT).show();
                    return false;
                }
                return true;
            }
        }
    }

    /**
     * Checks only a trimmed length of at least 6. For example, "  abc12  " trims to "abc12", which
     * has length 5, so the result is false.
     */
    private boolean validatePassword() {
        String pwd = binding.passwordInput.getText().toString().trim();
        return !AppUtils.isBlank(pwd) && pwd.length() >= 6;
    }

    private void showHtmlRelatedToast() {
        Toast.makeText(this, getResources().getString(2132018220), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void logoutFromFacebook() {
        Date date = graph.FacebookConstants.expiryDate;
        if (com.facebook.AccessToken.getCurrentAccessToken() == null) {
            return;
        }
        new graph.FacebookLogoutRequest(com.facebook.AccessToken.getCurrentAccessToken(), response -> login.FacebookAuth.Instance.getInstance().logout()).execute();
    }
}
