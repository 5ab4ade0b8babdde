// Stand-in for the Firebase Realtime Database client (not the real library): written from this
// app's callers. A number used as a query bound (Query.o, the startAt of a child ordering).
package com.google.firebase.database.snapshot;

public final class DoubleNode {
    private final Double value;

    public DoubleNode(Double value, EmptyNode priority) {
        this.value = value;
    }

    public Double getValue() {
        return value;
    }
}
