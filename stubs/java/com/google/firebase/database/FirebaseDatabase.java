// Stand-in for the Firebase Realtime Database client (not the real library): written from this
// app's callers. Each database (the default one, one per URL, one per named app) is a separate
// in-memory LocalTree that lives as long as this process.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();
    private final LocalTree tree;

    private FirebaseDatabase(String url) {
        this.tree = new LocalTree(url);
    }

    public static FirebaseDatabase getInstance() {
        // The default database here is a fixed local address, not the URL from the app's Firebase
        // configuration that Firebase uses.
        return instance("local://default/");
    }

    public static FirebaseDatabase getInstance(String url) {
        return instance(url.endsWith("/") ? url : url + "/");
    }

    public static FirebaseDatabase getInstance(FirebaseApp app) {
        return instance("local://" + app.getName() + "/");
    }

    private static synchronized FirebaseDatabase instance(String url) {
        FirebaseDatabase database = INSTANCES.get(url);
        if (database == null) {
            database = new FirebaseDatabase(url);
            INSTANCES.put(url, database);
        }
        return database;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(tree, new ArrayList<>());
    }
}
