// Stand-in for Firebase Authentication (not the real library): written from this app's callers.
// Nobody is signed in (f, the current user, stays null) and every sign-in or token request fails,
// as it does for a user whose sign-in did not go through. The one-letter members are the names the
// app's call sites use: e signs in with a credential, f with a custom token, h asks a user's token.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** The signed-in user: always null here. */
    public FirebaseUser f;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return INSTANCE;
    }

    public Task<AuthResult> e(AuthCredential credential) {
        return Tasks.forException(new FirebaseException("Sign-in with " + credential.getProvider() + " is not available"));
    }

    public Task<AuthResult> f(String customToken) {
        return Tasks.forException(new FirebaseException("Sign-in with a custom token is not available"));
    }

    public Task<GetTokenResult> h(FirebaseUser user, boolean forceRefresh) {
        return Tasks.forException(new FirebaseException("No signed-in user"));
    }
}
