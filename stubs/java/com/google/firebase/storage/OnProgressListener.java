// Stand-in for Cloud Storage for Firebase (not the real library): written from this app's callers.
// Told how far an upload has come.
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {
    void onProgress(ProgressT snapshot);
}
