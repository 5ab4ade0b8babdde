/*
 * A static, process-wide flag that starts false and is false again whenever the process restarts.
 */
package state;

/**
 * Shared flag asking the folder course contents screen to reload its contents the next time it
 * resumes; the screen clears it after reloading.
 */
public final class FolderContentsRefresh {
    public static boolean needsRefresh;

    private FolderContentsRefresh() {
    }
}
