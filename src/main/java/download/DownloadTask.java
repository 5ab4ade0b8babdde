package download;

/**
 * One download of the app's download manager (AppDownloadManager), as the download screens, their
 * adapters and listeners pass it around. The manager hands out DownloadInfo objects; callers cast
 * to it for the id, URL, file and status.
 */
public interface DownloadTask {

    /** Percent of the file downloaded so far, or -1 while the size is not known. */
    int getProgress();
}
