// Stand-in for Firebase Authentication (not the real library): written from this app's callers.
// Makes the credential for a Facebook sign-in.
package com.google.firebase.auth;

public class FacebookAuthProvider {
    public static AuthCredential getCredential(String accessToken) {
        return new FacebookAuthCredential(accessToken);
    }
}
