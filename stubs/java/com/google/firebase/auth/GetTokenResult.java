// Stand-in for Firebase Authentication (not the real library): written from this app's callers.
// An ID token of a signed-in user (field a); the stand-in has no signed-in user, so none is made.
package com.google.firebase.auth;

public class GetTokenResult {
    public final String a;

    public GetTokenResult(String token) {
        this.a = token;
    }
}
