/*
 * Holds a size, its download quality and the streaming activity, and when run passes all three to
 * NewStreamingActivity.onFileSizeReceived, so a size read on one thread can be posted to another
 * as a plain Runnable.
 */
package com.tornevo.core.activity;

import com.tornevo.core.model.VideoDownloadQuality;

/**
 * Brings a file size read on a worker thread back to the streaming screen's UI thread (kind 0),
 * where it is shown on the download button of its quality.
 */
public final class FileSizeResultTask implements Runnable {
    public final long size;
    public final VideoDownloadQuality quality;
    public final NewStreamingActivity activity;
    public final int kind;

    public FileSizeResultTask(long size, VideoDownloadQuality quality, NewStreamingActivity activity, int kind) {
        this.size = size;
        this.quality = quality;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The activity is passed explicitly to a static method, so this task holds it only as long
        // as the task itself is kept.
        NewStreamingActivity.onFileSizeReceived(size, quality, activity);
    }
}
