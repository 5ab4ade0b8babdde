/*
 * The callbacks for download events, with one method per event. The block and progress events take
 * DownloadInfo, so their fields can be read without a cast; the others take DownloadTask.
 */
package downloads;

import download.DownloadTask;
import downloadblock.DownloadBlock;
import downloadinfo.DownloadInfo;
import java.util.List;

/**
 * What CardRowBinding tells its registered listeners about each download, on the main thread
 * (implemented by RecordActionListener). The download passed is a copy taken at the event.
 */
public interface DownloadListener {
    void onAdded(DownloadTask download);
    void onCancelled(DownloadTask download);
    void onCompleted(DownloadTask download);
    /**
     * blocks holds the byte ranges of this download, and totalBlocks is how many there are.
     */
    void onStarted(DownloadInfo download, List<DownloadBlock> blocks, int totalBlocks);
    void onDownloadBlockUpdated(DownloadInfo download, DownloadBlock downloadBlock, int totalBlocks);
    /**
     * error names the kind of failure, and exc carries the exception behind it.
     */
    void onError(DownloadTask download, ErrorType error, Exception exc);
    /** etaMillis is -1 while the remaining time is not known. */
    void onProgress(DownloadInfo download, long etaMillis, long bytesPerSecond);
    void onQueued(DownloadTask download);
    void onRemoved(DownloadTask download);
    /** keepsBytes: the download goes on from the bytes already in its file. */
    void onResumed(boolean keepsBytes, DownloadTask download);
    void onWaitingNetwork(DownloadTask download);
    void onPaused(DownloadTask download);
}
