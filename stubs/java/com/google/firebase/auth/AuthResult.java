// Stand-in for Firebase Authentication (not the real library): written from this app's callers.
// The result of a sign-in; the stand-in's sign-ins all fail, so none is ever made here.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
