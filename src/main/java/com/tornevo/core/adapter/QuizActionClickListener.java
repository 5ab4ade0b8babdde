/*
 * A click listener for one row of DownloadsAdapter: actionType chooses resume (0), cancel (1),
 * pause (2), or cancel again for any other value. Each action applies to the id read from the row
 * item's DownloadInfo label. All work goes to the PdfDownloadFragment held by the owning adapter:
 * resume and pause go through its downloader, and cancel is called on the fragment directly.
 */
package com.tornevo.core.adapter;

import analytics.AnalyticsTracker;
import android.view.View;

import com.tornevo.core.fragment.PdfDownloadFragment;

import downloadinfo.DownloadInfo;

public final class QuizActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final DownloadsAdapter owner;
    public final SelectableItem itemWrapper;

    public QuizActionClickListener(DownloadsAdapter owner, SelectableItem itemWrapper, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.itemWrapper = itemWrapper;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                // The item's label must be an DownloadInfo; its id is passed on as the
                // download id.
                int index = ((DownloadInfo) this.itemWrapper.label).id;
                PdfDownloadFragment fragment = this.owner.fragment;
                // A debug log call is made before resuming, as it is before pausing in case 2, but
                // not before either cancel.
                AnalyticsTracker.DebugLog.log();
                fragment.downloader.resumeDownload(index);
                break;
            case 1:
                int id = ((DownloadInfo) this.itemWrapper.label).id;
                this.owner.fragment.cancelDownload(id);
                break;
            case 2:
                int videoId = ((DownloadInfo) this.itemWrapper.label).id;
                PdfDownloadFragment fragment2 = this.owner.fragment;
                AnalyticsTracker.DebugLog.log();
                fragment2.downloader.pauseDownload(videoId);
                break;
            default:
                int videoId2 = ((DownloadInfo) this.itemWrapper.label).id;
                this.owner.fragment.cancelDownload(videoId2);
                break;
        }
    }
}
