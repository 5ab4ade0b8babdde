// Stand-in for Firebase Authentication (not the real library): written from this app's callers.
// A Facebook access token to sign in with.
package com.google.firebase.auth;

public class FacebookAuthCredential extends AuthCredential {
    private final String accessToken;

    FacebookAuthCredential(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public String getProvider() {
        return "facebook.com";
    }
}
