// Stand-in for Firebase Authentication (not the real library): written from this app's callers.
// A signed-in user. The callers read it only through these one-letter members: e1 the display
// name, k1 the user id, h1 the e-mail, f1 the photo or other profile value checked for null, m1
// the app the user belongs to. The stand-in never signs anyone in.
package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;

public abstract class FirebaseUser {
    public abstract String e1();

    public abstract String f1();

    public abstract String h1();

    public abstract String k1();

    public abstract FirebaseApp m1();
}
