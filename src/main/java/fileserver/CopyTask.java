/*
 * Runnable that copies one file to another through SocialLinkBinding.copyFile and reports the
 * outcome. An IOException goes to reportError and counts as failure. Whatever happens, the finally
 * block removes the key from the owner's pendingTasks and then notifies the callback, so the key
 * is released before the callback runs. Any other exception leaves success false, still triggers
 * the callback, and then propagates out of run.
 */
package fileserver;

import com.tornevo.core.databinding.SocialLinkBinding;

import android.content.Context;


import java.io.File;
import java.io.IOException;

public final class CopyTask implements Runnable {
    public final SocialLinkBinding owner;
    public final File sourceFile;
    public final Context context;
    public final File targetFile;
    public final String key;
    public final CompletionCallback callback;
    public final download.DownloadTask result;

    public CopyTask(SocialLinkBinding owner, File sourceFile, File targetFile, Context context, String key, CompletionCallback callback, download.DownloadTask result) {
        this.owner = owner;
        this.sourceFile = sourceFile;
        this.targetFile = targetFile;
        this.context = context;
        this.key = key;
        this.callback = callback;
        this.result = result;
    }

    /**
     * success starts false so the finally block reports failure when an unchecked exception skips
     * both the assignment and the catch.
     */
    @Override
    public final void run() {
        boolean success = false;
        try {
            try {
                SocialLinkBinding.copyFile(sourceFile, targetFile, context);
                success = true;
            } catch (IOException exception) {
                SocialLinkBinding.reportError(context, exception);
                success = false;
            }
        } finally {
            // Removal comes before notification, so a callback that starts a new task under the
            // same key is not blocked by this one.
            owner.pendingTasks.remove(key);
            SocialLinkBinding.notifyComplete(callback, success, result);
        }
    }
}
