/*
 * The set of states a download passes through. DownloadInfo.status starts at NONE, and the
 * manager's threads move it on.
 */
package download;

/**
 * Where a download stands. The download adapters pick labels and buttons by ordinal, so the order
 * of the constants is fixed.
 */
public enum DownloadStatus {
    /** A download not yet taken in by the manager. */
    NONE,
    /** Waiting for its turn, or for an allowed network. */
    QUEUED,
    /**
     * These constants keep their place too: a new constant anywhere but the end shifts the ordinal
     * of every constant after it.
     */
    DOWNLOADING,
    PAUSED,
    COMPLETED,
    CANCELLED,
    FAILED,
    /** Dropped from the manager; its file is left where it is. */
    REMOVED,
    /** Dropped from the manager together with its file; the download lists drop it like REMOVED. */
    DELETED,
    /** Stored by the manager and about to be queued. */
    ADDED
}
