// Stand-in for Firebase Authentication (not the real library): written from this app's callers.
// Makes the credential for a Google sign-in.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new GoogleAuthCredential(idToken, accessToken);
    }
}
