// Stand-in for the Firebase Realtime Database client (not the real library): written from this
// app's callers. A location in the in-memory LocalTree; writes take effect at once and return a
// completed task.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {

    DatabaseReference(LocalTree tree, List<String> path) {
        super(tree, path);
    }

    public DatabaseReference child(String path) {
        // Keys go unchecked here; Firebase rejects a path containing '.', '#', '$', '[' or ']'
        // with DatabaseException.
        return new DatabaseReference(a, join(this.path, path));
    }

    /** A new child under a key that sorts after every key pushed before it. */
    public DatabaseReference push() {
        return child(a.nextPushKey());
    }

    public Task<Void> setValue(Object value) {
        a.set(path, value);
        // The task is already complete here; in Firebase it completes only once the server has
        // committed the write.
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    /** Writes each entry (a key or a relative path) and leaves the other children as they are. */
    public Task<Void> updateChildren(Map<String, Object> values) {
        a.update(path, values);
        return Tasks.forResult(null);
    }

    /** The last part of the path; null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    @Override
    public String toString() {
        return a.url + String.join("/", path);
    }
}
