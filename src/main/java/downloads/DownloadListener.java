package downloads;

import downloadblock.DownloadBlock;
import downloadinfo.EventPayload;
import java.util.List;

/**
 * Callbacks implemented by RecordActionListener.
 */
public interface DownloadListener {
    void onAdded(DownloadEvent download);
    void onCancelled(DownloadEvent download);
    void onCompleted(DownloadEvent download);
    void onCompletedWithIndex(EventPayload download, List list, int i);
    void onDownloadBlockUpdated(EventPayload download, DownloadBlock downloadBlock, int totalBlocks);
    void onError(DownloadEvent download, ErrorType error, Exception exc);
    void onProgress(EventPayload eventPayload, long j, long j2);
    void onQueued(DownloadEvent download);
    void onRemoved(DownloadEvent download);
    void onResumed(boolean z, DownloadEvent download);
    void onWaitingNetwork(DownloadEvent download);
}
