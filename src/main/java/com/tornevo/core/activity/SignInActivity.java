/*
 * In onCreate, each of the sixteen clickable views is bound to a SignInClickListener whose kind is
 * its index in the ids array. The static getters and setters let SignInResultListener and the
 * other helper classes reach this activity's private state. Google results return through
 * onActivityResult with RC_SIGN_IN and Facebook results through the callback manager. Email
 * sign-in goes through AuthenticationViewModel, whose LoginListener calls come back to
 * showProgressBar, dismissProgressBar and callUserAppCategory.
 */
package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.SessionPrefs;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

import java.util.Arrays;

import listeners.LoginListener;

/**
 * Sign-in with email (or phone) and password, Google or Facebook, the counterpart of SignUpActivity.
 * Google and Facebook sign in to Firebase first (SignInResultListener mode 0 and 1), then the app's
 * server signs the user in (AuthenticationViewModel.socialSignIn), which closes this screen with
 * the "Login" result. Clicks go through SignInClickListener kinds 0 to 15.
 */
public class SignInActivity extends CustomAppCompatActivity implements LoginListener {

    /**
     * Request code of the Google sign-in intent; onActivityResult uses it to tell that result
     * apart from the Facebook SDK's.
     */
    private static final int RC_SIGN_IN = 1;

    private AuthenticationViewModel viewModel;
    private ProgressDialog progressDialog;
    private ProgressBar progressBar;
    private EditText emailInput, passwordInput;
    private FirebaseAuth firebaseAuth;
    /**
     * Null until setFirebaseUser stores the user Firebase accepted.
     */
    private FirebaseUser firebaseUser;
    private GoogleSignInClient googleSignInClient;
    private CallbackManager callbackManager;
    private LoginButton facebookLoginButton;

    public static FirebaseAuth getFirebaseAuth(SignInActivity activity) {
        return activity.firebaseAuth;
    }

    public static FirebaseUser getFirebaseUser(SignInActivity activity) {
        return activity.firebaseUser;
    }

    public static void setFirebaseUser(SignInActivity activity, FirebaseUser user) {
        activity.firebaseUser = user;
    }

    /** The details of the user signed in to Firebase, sent to the app's server. */
    public static FirebaseUser getUserDetails(SignInActivity activity) {
        return activity.firebaseUser;
    }

    public static SessionPrefs getLoginManager(SignInActivity activity) {
        return activity.loginManager;
    }

    public static ProgressDialog getProgressDialog(SignInActivity activity) {
        return activity.progressDialog;
    }

    /** The progress bar the server sign-in shows while it runs. */
    public static ProgressBar getResponseListener(SignInActivity activity) {
        return activity.progressBar;
    }

    public static AuthenticationViewModel getViewModel(SignInActivity activity) {
        return activity.viewModel;
    }

    public static String getDeviceId(SignInActivity activity) {
        return AppUtils.getDeviceId(activity);
    }

    public static String getFcmToken(SignInActivity activity) {
        return activity.loginManager.getFbToken();
    }

    /** Facebook login succeeded (ActivityCallback type 11): sign in to Firebase with its token. */
    public static void handleFacebookAccessToken(SignInActivity activity, AccessToken token) {
        // The dialog cannot be cancelled (see onCreate), so it stays up until the sign-in result
        // is handled elsewhere.
        activity.progressDialog.show();
        // Mode 1 marks the Facebook path for SignInResultListener, which also receives the token.
        activity.firebaseAuth.signInWithCredential(FacebookAuthProvider.getCredential(token.getToken()))
                .addOnCompleteListener(activity, new SignInResultListener(activity, token, 1));
    }

    /** Sign in with the email (or phone) and password. */
    public static void onFirstClick(SignInActivity activity, View view) {
        String id = activity.emailInput.getText().toString().trim();
        String password = activity.passwordInput.getText().toString().trim();
        // Both fields are trimmed first, so a password made only of spaces counts as empty.
        if (id.isEmpty() || password.isEmpty()) {
            Toast.makeText(activity, "Enter your email or phone and password", Toast.LENGTH_SHORT).show();
            return;
        }
        AppUtils.hideKeyboard(activity);
        activity.viewModel.makeUserToLogin(activity, id, password);
    }

    public static void onSecondClick(SignInActivity activity, View view) {
        // When offline, the Google account picker is never opened; only a toast is shown.
        if (!AppUtils.isOnline(activity)) {
            Toast.makeText(activity, R.string.no_internet, Toast.LENGTH_SHORT).show();
            return;
        }
        activity.startActivityForResult(activity.googleSignInClient.getSignInIntent(), RC_SIGN_IN);
    }

    public static void onThirdClick(SignInActivity activity, View view) {
        if (!AppUtils.isOnline(activity)) {
            Toast.makeText(activity, R.string.no_internet, Toast.LENGTH_SHORT).show();
            return;
        }
        // The app's own Facebook button just clicks the SDK LoginButton, whose result reaches
        // ActivityCallback kind 11 through the callback manager.
        activity.facebookLoginButton.callOnClick();
    }

    public static void onFourthClick(SignInActivity activity, View view) {
        activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
    }

    public static void onFifthClick(SignInActivity activity, View view) {
        activity.startActivity(new Intent(activity, SignUpActivity.class));
        // Sign-up replaces this screen, and finish removes sign-in from the back stack;
        // onSixthClick does the same for OTP sign-in.
        activity.finish();
    }

    public static void onSixthClick(SignInActivity activity, View view) {
        activity.startActivity(new Intent(activity, OTPSignInActivity.class));
        activity.finish();
    }

    /** Registration through the OTP screen, as from the opening screen. */
    public static void onSeventhClick(SignInActivity activity, View view) {
        Intent intent = new Intent(activity, OTPSignInActivity.class);
        intent.putExtra("activity", "SignUpActivity");
        // Unlike onSixthClick, this does not finish, so Back returns to sign-in.
        activity.startActivity(intent);
    }

    public static void onEighthClick(SignInActivity activity, View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.company.example/terms-conditions/")));
    }

    public static void onNinthClick(SignInActivity activity, View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.company.example/privacy-policy/")));
    }

    public static void onTenthClick(SignInActivity activity, View view) {
        activity.startActivity(new Intent(activity, HelpActivity.class));
    }

    public static void onEleventhClick(SignInActivity activity, View view) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:5550100199")));
    }

    public static void onTwelfthClick(SignInActivity activity, View view) {
        activity.finish();
    }

    /** Shows or hides the password. */
    public static void onThirteenthClick(SignInActivity activity, View view) {
        // The field counts as hidden only when its type is exactly text plus the password
        // variation. For example, TEXT|PASSWORD becomes TEXT|VISIBLE_PASSWORD, and on the next
        // click that compares unequal and turns back into TEXT|PASSWORD.
        boolean hidden = activity.passwordInput.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        activity.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT
                | (hidden ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        // Changing the input type moves the cursor, so it is put back at the end of the text.
        activity.passwordInput.setSelection(activity.passwordInput.getText().length());
    }

    public static void onFourteenthClick(SignInActivity activity, View view) {
        // The links come from the dashboardViewModel this class inherits.
        AppUtils.showSocialLinksDialog(activity, activity.dashboardViewModel.getSocialLinks());
    }

    /** The "create account" button, same as the sign-up link. */
    public static void onFifteenthClick(SignInActivity activity, View view) {
        onFifthClick(activity, view);
    }

    /** The mobile number button, same as the OTP sign-in link. */
    public static void onSixteenthClick(SignInActivity activity, View view) {
        onSixthClick(activity, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        viewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        firebaseAuth = FirebaseAuth.getInstance();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        // Not cancelable, so the user cannot dismiss the wait while a Firebase sign-in is running.
        progressDialog.setCancelable(false);
        progressBar = findViewById(R.id.progress_bar);
        emailInput = findViewById(R.id.email_input);
        passwordInput = findViewById(R.id.password_input);
        googleSignInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
        callbackManager = CallbackManager.Factory.create();
        facebookLoginButton = findViewById(R.id.facebook_login_button);
        // The SDK button asks for email and public_profile; its callback fires only because
        // onActivityResult passes non-Google results to callbackManager.
        facebookLoginButton.setPermissions(Arrays.asList("email", "public_profile"));
        facebookLoginButton.registerCallback(callbackManager, new ActivityCallback(this, 11));
        // The array index is the kind given to SignInClickListener, so sixteen ids give kinds 0 to
        // 15, and reordering the array rebinds views to other kinds. The result of findViewById is
        // used directly, so every id must exist in the layout.
        int[] ids = {R.id.sign_in_button, R.id.google_sign_in, R.id.facebook_sign_in, R.id.forgot_password, R.id.sign_up_text,
                R.id.otp_sign_in, R.id.otp_register, R.id.terms, R.id.privacy, R.id.help, R.id.call, R.id.back,
                R.id.show_password, R.id.social_links, R.id.sign_up_button, R.id.otp_sign_in_button};
        for (int kind = 0; kind < ids.length; kind++) {
            findViewById(ids[kind]).setOnClickListener(new SignInClickListener(this, kind));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            try {
                // getResult throws ApiException when the user cancels or Google sign-in fails;
                // that case shows a toast and skips Firebase entirely.
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                progressDialog.show();
                // The Google ID token becomes a Firebase credential, and mode 0 marks the Google
                // path for SignInResultListener.
                firebaseAuth.signInWithCredential(GoogleAuthProvider.getCredential(account.getIdToken(), null))
                        .addOnCompleteListener(this, new SignInResultListener(this, account, 0));
            } catch (ApiException e) {
                Toast.makeText(this, getString(R.string.something), Toast.LENGTH_SHORT).show();
            }
            // Returning here means the Facebook callback manager only ever sees other request
            // codes.
            return;
        }
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /** Signed in with email or phone: the splash screen routes the signed-in user onward. */
    @Override
    public void callUserAppCategory() {
        redirectToSplash();
    }

    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgressBar() {
        progressBar.setVisibility(View.GONE);
    }
}
