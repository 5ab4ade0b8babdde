// Stand-in for the Firebase Realtime Database client (not the real library): written from this
// app's callers. The empty priority passed next to a DoubleNode query bound.
package com.google.firebase.database.snapshot;

public final class EmptyNode {
    public static final EmptyNode e = new EmptyNode();

    private EmptyNode() {
    }
}
