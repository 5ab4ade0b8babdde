// Stand-in for the Firebase Realtime Database client (not the real library): written from this
// app's callers. The in-memory tree never refuses a read, so no error is raised by this stand-in;
// the type exists for the listeners' onCancelled.
package com.google.firebase.database;

public final class DatabaseError {
    private final String message;

    /**
     * This constructor is public here, whereas the real DatabaseError is made through static
     * factories such as fromException.
     */
    public DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
