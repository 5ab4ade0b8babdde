/*
 * Completion callback for Firebase sign-in tasks that serves two flows, chosen by mode. In mode 0
 * the payload is a Google account: on success the signed-in user is stored on the activity, then a
 * forced ID-token refresh is requested, and its success goes to MultiSuccessListener along with
 * that account. In any other mode the payload is a Facebook access token: the current Firebase
 * user is read and its profile is passed to the view model's social sign-in. In both flows a
 * failed task cancels the activity's progress dialog and shows a toast.
 */
package com.tornevo.core.activity;

import android.os.Parcelable;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import logging.DebugLog;
import com.facebook.AccessToken;

public final class SignInResultListener implements OnCompleteListener
{
    /**
     * Chooses the branch in onComplete: 0 takes the Google-account flow, and any other value takes
     * the access-token flow.
     */
    public final int mode;
    public final SignInActivity activity;
    /**
     * The payload is cast to GoogleSignInAccount when mode is 0 and to AccessToken otherwise, so a
     * payload of the wrong kind throws ClassCastException when its branch reads it.
     */
    public final Parcelable payload;

    public SignInResultListener(SignInActivity activity, Parcelable payload, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.mode)
        {
            case 0:
            {
                final boolean successful = task.isSuccessful();
                final SignInActivity signInActivity = this.activity;
                if (successful)
                {
                    DebugLog.log();
                    // The user is written through the activity's setter and read straight back, so
                    // the token request below runs on the same instance the activity now holds.
                    SignInActivity.setFirebaseUser(signInActivity, (((AuthResult) task.getResult()).getUser()));
                    final FirebaseUser user = SignInActivity.getFirebaseUser(signInActivity);
                    // Only runs after a successful task, so getResult() is non-null; failure of
                    // this follow-up call cancels the dialog and goes to FailureHandler, not to the
                    // else branch below.
                    user.getIdToken(true).addOnSuccessListener(new MultiSuccessListener(1, this, (GoogleSignInAccount) this.payload)).addOnFailureListener(new FailureHandler(1)).addOnFailureListener(e -> SignInActivity.getProgressDialog(signInActivity).cancel());
                }
                else {
                    SignInActivity.getProgressDialog(signInActivity).cancel();
                    task.getException();
                    DebugLog.log();
                    Toast.makeText(signInActivity, signInActivity.getString(2132018581), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default:
            {
                // This branch runs for every mode except 0, for example 1 or -1.
                final boolean successful2 = task.isSuccessful();
                final SignInActivity signInActivity = this.activity;
                if (successful2)
                {
                    // The user is taken from FirebaseAuth's current user, not from the task result
                    // as mode 0 does.
                    final FirebaseUser user2 = SignInActivity.getFirebaseAuth(signInActivity).getCurrentUser();
                    // A null from getEmail() aborts the flow: the session is logged out and the dialog
                    // cancelled instead of continuing sign-in.
                    if (user2.getEmail() == null) {
                        signInActivity.logoutFromFacebook();
                        Toast.makeText(signInActivity, signInActivity.getString(2132017702), Toast.LENGTH_SHORT).show();
                        SignInActivity.getProgressDialog(signInActivity).cancel();
                    }
                    else {
                        // The Facebook token is saved into the login manager before socialSignIn
                        // runs, and socialSignIn receives that same manager with the user's name,
                        // uid, phone and email.
                        SignInActivity.getLoginManager(signInActivity).setToken(((AccessToken) this.payload).getToken());
                        DebugLog.log();
                        SignInActivity.getViewModel(signInActivity).socialSignIn(signInActivity, user2.getDisplayName(), user2.getUid(), user2.getPhoneNumber(), user2.getEmail(), SignInActivity.getLoginManager(signInActivity), SignInActivity.getResponseListener(signInActivity), SignInActivity.getProgressDialog(signInActivity), 1, null, user2);
                    }
                }
                else {
                    SignInActivity.getProgressDialog(signInActivity).cancel();
                    task.getException();
                    // Mode 0's failure toast shows only the string, while this one appends the
                    // exception's message, which is dereferenced directly.
                    Toast.makeText(signInActivity, signInActivity.getString(2132018581) + task.getException().getMessage().toString(), Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
