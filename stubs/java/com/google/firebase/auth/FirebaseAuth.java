// Stand-in for Firebase Authentication (not the real library): written from this app's callers.
// Nobody is signed in (getCurrentUser stays null) and every sign-in fails, as it does for a user
// whose sign-in did not go through.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        // The app is ignored, so every app shares one instance, whereas the real
        // getInstance(FirebaseApp) keeps one per app.
        return INSTANCE;
    }

    /** The signed-in user: always null here. */
    public FirebaseUser getCurrentUser() {
        return null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new FirebaseException("Sign-in with " + credential.getProvider() + " is not available"));
    }

    public Task<AuthResult> signInWithCustomToken(String customToken) {
        return Tasks.forException(new FirebaseException("Sign-in with a custom token is not available"));
    }
}
