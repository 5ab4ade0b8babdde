// Stand-in for the Firebase Realtime Database client (not the real library): written from this
// app's callers. Listener for the whole value at a location or query.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    /**
     * The LocalTree shown never calls this; Firebase calls it when a listen is denied or fails.
     */
    void onCancelled(DatabaseError error);
}
