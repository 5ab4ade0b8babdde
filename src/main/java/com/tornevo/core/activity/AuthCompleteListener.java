package com.tornevo.core.activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.auth.FirebaseAuth;

/**
 * The payload's type depends on the mode. It is a FirebaseAuth for modes 0 and default, a review
 * object for 1, a Google account for 2, and a Facebook AccessToken for 3. A mismatched pair throws
 * ClassCastException.
 */
final public class AuthCompleteListener implements OnCompleteListener {

    final public int mode;

    final public CustomAppCompatActivity activity;

    final public Object payload;

    public AuthCompleteListener(CustomAppCompatActivity instance, Object payload, int index) {
        this.mode = index;
        this.activity = instance;
        this.payload = payload;
    }

    @Override
    public final void onComplete(Task task) {

        switch (mode) {
            case 0: {
                MainActivity.onFirebaseSignInResult(((MainActivity) activity), ((FirebaseAuth)payload), task);
                break;
            }
            case 1: {
                MainActivity.startReviewFlow(((MainActivity) activity), ((ReviewManager) payload), task);
                break;
            }
            case 2: {
                ((SignUpActivity) activity).handleGoogleAuthResult(((GoogleSignInAccount) payload), task);
                break;
            }
            case 3: {
                ((SignUpActivity) activity).onFacebookAuthResult(((com.facebook.AccessToken) payload), task);
                break;
            }
            default: {
                ((SplashActivity) activity).onSignInComplete(((FirebaseAuth) payload), task);
            }
        }
    }
}
