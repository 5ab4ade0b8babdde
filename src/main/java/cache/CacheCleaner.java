/*
 * Walks the cache folder depth first and deletes everything inside it; the cache folder itself
 * stays.
 */
package cache;

import android.content.Context;

import java.io.File;

/**
 * Empties the app's cache folder when a user signs in, so nothing cached for the previous user
 * is shown.
 */
public final class CacheCleaner {
    public final Context context;

    public CacheCleaner(Context context) {
        this.context = context;
    }

    public final void clear() {
        File[] files = context.getCacheDir().listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            delete(file);
        }
    }

    private static void delete(File file) {
        // Children go first because a directory that still has entries cannot be deleted;
        // listFiles returns null for a plain file, so recursion stops there, and a file that fails
        // to delete is left while the walk goes on.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
