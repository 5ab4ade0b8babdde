// Stand-in for Cloud Storage for Firebase (not the real library): written from this app's callers.
// A path in the local bucket folder: uploads copy the picked content to that file, and the
// download URL is the file's own URI.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;

public class StorageReference {
    private final File bucket;
    private final String path;

    StorageReference(File bucket, String path) {
        this.bucket = bucket;
        this.path = path;
    }

    public StorageReference child(String childPath) {
        String joined = path.isEmpty() ? childPath : path + "/" + childPath;
        return new StorageReference(bucket, joined.replaceAll("/+", "/").replaceAll("^/|/$", ""));
    }

    /** The full path in the bucket, starting with "/". */
    public String getPath() {
        return "/" + path;
    }

    File file() {
        return new File(bucket, path);
    }

    public UploadTask putFile(Uri uri) {
        return new UploadTask(uri, file());
    }

    public Task<Uri> getDownloadUrl() {
        File file = file();
        // Fails with FileNotFoundException; the real client gives a StorageException for a missing
        // object.
        if (!file.isFile()) return Tasks.forException(new FileNotFoundException("No object at " + getPath()));
        return Tasks.forResult(Uri.fromFile(file));
    }

    @Override
    public String toString() {
        // The bucket name is fixed as local, not the configured bucket's name.
        return "gs://local" + getPath();
    }
}
