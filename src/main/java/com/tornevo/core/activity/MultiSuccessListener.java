/*
 * Routes a Task success result to one of four screens, chosen by kind. Kind 0 passes a
 * remote-config result to SettingActivity. Kind 1 takes a Firebase ID token and starts the server
 * social sign-in through SignInActivity. Kind 2 passes the Google account and token to
 * SignUpActivity, and any other kind passes a remote-config result to SplashActivity. Because
 * target and extra are untyped and cast per kind, the caller must pair each kind with matching
 * objects, or the cast throws ClassCastException.
 */
package com.tornevo.core.activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.GetTokenResult;
import logging.DebugLog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class MultiSuccessListener implements OnSuccessListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public void onSuccess(Object o) {
        switch (this.kind) {
            case 0:
                // For kind 0, target is the settings screen, extra is the FirebaseRemoteConfig,
                // and the result is cast to Boolean.
                SettingActivity.onRemoteConfigFetched((SettingActivity) this.target, (FirebaseRemoteConfig) this.extra, (Boolean) o);
                return;
            case 1:
                GetTokenResult result = (GetTokenResult) o;
                SignInResultListener listener = (SignInResultListener) this.target;
                // The token may be null; it is still stored and the sign-in below still runs,
                // because the null check comes only afterwards.
                final String str = result.getToken();

                SignInActivity signInActivity = listener.activity;
                // The token goes into the login manager first, and that same manager is then
                // passed into socialSignIn.
                SignInActivity.getLoginManager(signInActivity).setToken(str);
                DebugLog.instance.log();
                // The server sign-in takes the Firebase user's name, phone and email, no password,
                // and the screen's progress bar and dialog.
                com.google.firebase.auth.FirebaseUser user = SignInActivity.getUserDetails(signInActivity);
                SignInActivity.getViewModel(signInActivity)
                        .socialSignIn(signInActivity, user.getDisplayName(),
                                user.getPhoneNumber(), user.getEmail(),
                                "",
                                SignInActivity.getLoginManager(signInActivity), SignInActivity.getResponseListener(signInActivity),
                                SignInActivity.getProgressDialog(signInActivity), 0,
                                (GoogleSignInAccount) this.extra, null);
                // This check only chooses which log call runs; it does not affect the sign-in
                // already started above.
                if (str != null) {
                    DebugLog.instance.log();
                } else {
                    DebugLog.instance.log();
                }
                return;
            case 2:
                ((SignUpActivity) this.target).handleSocialToken(
                        (GoogleSignInAccount) this.extra, (GetTokenResult) o);
                return;
            default:
                ((SplashActivity) this.target).onScreenshotConfigFetched(
                        (FirebaseRemoteConfig) this.extra, (Boolean) o);
                return;
        }
    }

    public MultiSuccessListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

}
