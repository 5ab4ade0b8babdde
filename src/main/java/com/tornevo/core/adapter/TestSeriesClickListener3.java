/*
 * Controls one download from its list row, sending each button press to the download fragment. The
 * wrapped item must hold a DownloadInfo, whose id picks the download. Mode 0 resumes and mode 2
 * pauses through the fragment's downloader, while mode 1 and every other value cancel through the
 * fragment itself.
 */
package com.tornevo.core.adapter;

import android.view.View;

import logging.DebugLog;
import downloadinfo.DownloadInfo;

public final class TestSeriesClickListener3 implements View.OnClickListener {
    public final int mode;
    public final DownloadAdapter parent;
    public final KeyedListItem item;

    public TestSeriesClickListener3(DownloadAdapter parent, KeyedListItem item, int mode) {
        this.mode = mode;
        this.parent = parent;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // The item must wrap an DownloadInfo. Its id is the download id.
                int downId = ((DownloadInfo) item.item).id;
                // Resume and pause are logged before they are handed on; cancel is not.
                DebugLog.log();
                // Resume goes straight to the downloader, not through a fragment method as cancel
                // does.
                parent.fragment.downloader.resumeDownload(downId);
                break;
            case 1:
                // Cancel goes through the fragment, not the downloader, so any extra steps the
                // fragment adds run too.
                int c_downloadId = ((DownloadInfo) item.item).id;
                parent.fragment.cancelDownload(c_downloadId);
                break;
            case 2:
                int p_downloadId = ((DownloadInfo) item.item).id;
                DebugLog.log();
                // Pause, like resume, calls the downloader directly with the same id.
                parent.fragment.downloader.pauseDownload(p_downloadId);
                break;
            // Any mode other than 0, 1 or 2 cancels the download, the same as mode 1.
            default:
                int downloadId = ((DownloadInfo) item.item).id;
                parent.fragment.cancelDownload(downloadId);
        }
    }
}
