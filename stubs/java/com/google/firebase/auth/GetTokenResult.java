// Stand-in for Firebase Authentication (not the real library): written from this app's callers.
// An ID token of a signed-in user; the stand-in has no signed-in user, so none is made.
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;

    public GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
