/*
 * Runs one VideoDownloadActivity step chosen by type: 1 refreshes the downloads, 0 updates the
 * progress, and any other value hides the loader.
 */
package com.tornevo.core.activity;

public final class VideoDownloadRunnable implements Runnable {
    public final int type;
    public final VideoDownloadActivity activity;

    public VideoDownloadRunnable(VideoDownloadActivity videoDownloadActivity, int type) {
        this.type = type;
        this.activity = videoDownloadActivity;
    }

    @Override
    public final void run() {
        int n = this.type;
        VideoDownloadActivity videoDownloadActivity = this.activity;
        switch (n) {
            case 1: {
                VideoDownloadActivity.refreshDownloads(videoDownloadActivity);
                return;
            }
            case 0: {
                VideoDownloadActivity.updateDownloadProgress(videoDownloadActivity);
                return;
            }
        }
        // The fallback for every type other than 0 and 1.
        VideoDownloadActivity.hideLoader(videoDownloadActivity);
    }
}
