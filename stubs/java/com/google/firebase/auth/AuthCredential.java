// Stand-in for Firebase Authentication (not the real library): written from this app's callers.
// A credential handed to FirebaseAuth.signInWithCredential; the stand-in never accepts one.
package com.google.firebase.auth;

public abstract class AuthCredential {
    /** Names the sign-in method, for the failure message. */
    public abstract String getProvider();
}
