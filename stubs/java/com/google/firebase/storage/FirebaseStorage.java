// Stand-in for Cloud Storage for Firebase (not the real library): written from this app's callers.
// The bucket is a folder, firebase-storage, under the app's files folder. Like the real client it
// needs the default FirebaseApp to have been initialised (that is where the app's context comes
// from).
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

import java.io.File;

public class FirebaseStorage {
    private final File bucket;

    private FirebaseStorage(File bucket) {
        this.bucket = bucket;
    }

    /**
     * A new object is built on each call; the real client caches one per app and bucket.
     */
    public static FirebaseStorage getInstance() {
        File filesDir = FirebaseApp.getInstance().getApplicationContext().getFilesDir();
        return new FirebaseStorage(new File(filesDir, "firebase-storage"));
    }

    public StorageReference getReference() {
        return new StorageReference(bucket, "");
    }
}
