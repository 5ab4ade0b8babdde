// Stand-in for Firebase Authentication (not the real library): written from this app's callers.
// A signed-in user: its name, e-mail, phone number and id, and a way to ask for its ID token. The
// stand-in never signs anyone in, so no token is ever given.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public abstract class FirebaseUser {
    public abstract String getDisplayName();

    public abstract String getEmail();

    public abstract String getPhoneNumber();

    public abstract String getUid();

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forException(new FirebaseException("No signed-in user"));
    }
}
