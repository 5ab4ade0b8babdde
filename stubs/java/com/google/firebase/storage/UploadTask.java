// Stand-in for Cloud Storage for Firebase (not the real library): written from this app's callers.
// Copies the content behind a URI into the local bucket file. The copy runs on the main thread
// right after the caller has attached its listeners; progress is reported as the bytes are written.
package com.google.firebase.storage;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Not a Task here: there is no getResult, cancel, pause or resume, which the real UploadTask has
 * through StorageTask.
 */
public class UploadTask {
    private final TaskCompletionSource<TaskSnapshot> result = new TaskCompletionSource<>();
    private final List<OnProgressListener<? super TaskSnapshot>> progressListeners = new ArrayList<>();

    UploadTask(Uri source, File target) {
        // The real upload runs on a background executor and delivers only the callbacks on the
        // main thread.
        new Handler(Looper.getMainLooper()).post(() -> copy(source, target));
    }

    private void copy(Uri source, File target) {
        try {
            File parent = target.getParentFile();
            if (parent != null) parent.mkdirs();
            long total = 0;
            try (InputStream in = FirebaseApp.getInstance().getApplicationContext().getContentResolver().openInputStream(source)) {
                if (in == null) throw new java.io.FileNotFoundException(String.valueOf(source));
                long size = in.available();
                try (OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[64 * 1024];
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                        total += read;
                        TaskSnapshot progress = new TaskSnapshot(total, Math.max(size, total));
                        for (OnProgressListener<? super TaskSnapshot> listener : progressListeners) listener.onProgress(progress);
                    }
                }
            }
            result.setResult(new TaskSnapshot(total, total));
        } catch (Exception e) {
            result.setException(e);
        }
    }

    public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        result.getTask().addOnSuccessListener(listener);
        return this;
    }

    public UploadTask addOnFailureListener(OnFailureListener listener) {
        result.getTask().addOnFailureListener(listener);
        return this;
    }

    public UploadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        progressListeners.add(listener);
        return this;
    }

    /** How many bytes of the upload have been written so far, out of how many. */
    public static class TaskSnapshot {
        /**
         * Only the byte counts are kept; the real snapshot also gives the metadata, the reference
         * and the upload session URI.
         */
        private final long bytesTransferred;
        private final long totalByteCount;

        TaskSnapshot(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }
}
