/*
 * Forwards download library events to the PDF and video download screens and keeps each screen's
 * list adapter in step. Completion, removal and progress events find their row by URL through
 * findDownloadModel and are ignored when no row has that URL. Added and cancelled events refresh
 * the row without that lookup. Paused, queued, resumed and error events all hand the task to the
 * screen's retryDownload. Block-update, network-wait and start events only check their arguments.
 */
package com.tornevo.core.fragment;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.R;
import com.tornevo.core.adapter.AdapterHelper;
import com.tornevo.core.model.NewDownloadModel;

import com.tornevo.core.databinding.SocialLinkBinding;
import checks.NullChecks;
import download.DownloadTask;
import downloadblock.DownloadBlock;
import downloadinfo.DownloadInfo;
import downloads.DownloadListener;
import downloads.ErrorType;
import logging.Logger;

import java.io.File;
import java.util.List;

/**
 * Download callbacks shared by two screens: actionType 0 casts the owner to PdfDownloadFragment and
 * any other value to VideoDownloadFragment, so the owner must match the type or the cast throws.
 */
public final class RecordActionListener implements DownloadListener {
    /**
     * 0 selects the PDF screen; any other value selects the video screen.
     */
    public final int actionType;
    public final BaseFragment owner;

    public RecordActionListener(BaseFragment coursePaymentFragment2, int actionType) {
        this.actionType = actionType;
        this.owner = coursePaymentFragment2;
    }

    @Override
    public final void onCompleted(DownloadTask download) {
        switch (this.actionType) {
            case 0:
                // The task is cast to DownloadInfo to read its id, url and total, so only
                // DownloadInfo tasks may arrive here.
                DownloadInfo eventPayload = (DownloadInfo) download;
                int downloadId = eventPayload.id;
                Logger.log();
                String pdfUrl = eventPayload.url;
                PdfDownloadFragment pdfFragment = (PdfDownloadFragment) this.owner;
                if (pdfFragment.findDownloadModel(pdfUrl) != null) {
                    download.toString();
                    Logger.log();
                    // -1 and 0 fill the ETA and speed arguments, the same values used by every
                    // non-progress event in this class.
                    pdfFragment.adapter.updateProgress(download, -1L, 0L);
                    // Very small files are treated as failed downloads and removed
                    if (eventPayload.total < 1024L) {
                        FragmentActivity activity = pdfFragment.activity;
                        AdapterHelper.showToast(activity, R.string.download_complete, activity, 0);
                        pdfFragment.removeDownload(download);
                    }
                }
                return;
            default:
                DownloadInfo eventPayload2 = (DownloadInfo) download;
                int downloadId2 = eventPayload2.id;
                Logger.log();
                String videoUrl = eventPayload2.url;
                VideoDownloadFragment videoFragment = (VideoDownloadFragment) this.owner;
                NewDownloadModel findDownloadModel2 = videoFragment.findDownloadModel(videoUrl);
                if (findDownloadModel2 != null) {
                    download.toString();
                    Logger.log();
                    // Uses the same 1,024-byte limit as the PDF branch, so a 512-byte result shows
                    // the toast and is removed. Unlike the PDF branch, the zip check and progress
                    // update below still run afterwards.
                    if (eventPayload2.total < 1024L) {
                        FragmentActivity activity2 = videoFragment.activity;
                        AdapterHelper.showToast(activity2, R.string.download_complete, activity2, 0);
                        videoFragment.removeDownload(download);
                    }
                    if (findDownloadModel2.getDownloadLink().contains(".zip")) {
                        // The archive is read from the path part of filePath, so a file URI
                        // becomes a plain path. It is unpacked into a folder named by the model id
                        // beside the saved path: a saved path of /v/a.zip with id 7 extracts to
                        // /v/7.
                        new SocialLinkBinding(28).extractZip(new File(android.net.Uri.parse(eventPayload2.filePath).getPath()), new File(new File(findDownloadModel2.getSavedPath()).getParent() + "/" + findDownloadModel2.getId()), videoFragment, download, videoFragment.requireContext());
                    }
                    videoFragment.adapter.updateProgress(download, -1L, 0L);
                }
                return;
        }
    }

    @Override
    public final void onPaused(DownloadTask download) {
        switch (this.actionType) {
            case 0:
                ((PdfDownloadFragment) this.owner).retryDownload(download);
                return;
            default:
                Logger.log();
                ((VideoDownloadFragment) this.owner).retryDownload(download);
                return;
        }
    }

    @Override
    public final void onAdded(DownloadTask download) {
        switch (this.actionType) {
            case 0:
                ((PdfDownloadFragment) this.owner).adapter.updateProgress(download, -1L, 0L);
                return;
            default:
                Logger.log();
                ((VideoDownloadFragment) this.owner).adapter.updateProgress(download, -1L, 0L);
                return;
        }
    }

    @Override
    public final void onRemoved(DownloadTask download) {
        switch (this.actionType) {
            case 0:
                String pdfUrl = ((DownloadInfo) download).url;
                PdfDownloadFragment pdfFragment = (PdfDownloadFragment) this.owner;
                if (pdfFragment.findDownloadModel(pdfUrl) != null) {
                    download.toString();
                    Logger.log();
                    DownloadInfo eventPayload = (DownloadInfo) download;
                    // A removed download whose file still exists stays listed and is upserted into
                    // the adapter. If the file is gone, the download is cancelled by id and its
                    // URL is deleted from the stored PDF_DOWNLOAD_LIST.
                    if (new File(eventPayload.filePath).exists()) {
                        pdfFragment.adapter.upsertDownload(download);
                    } else {
                        pdfFragment.downloader.cancelDownload(eventPayload.id);
                        pdfFragment.viewModel.deleteFileFromDownloadList(eventPayload.url, "PDF_DOWNLOAD_LIST");
                    }
                }
                return;
            default:
                Logger.log();
                DownloadInfo eventPayload2 = (DownloadInfo) download;
                String videoUrl = eventPayload2.url;
                VideoDownloadFragment videoFragment = (VideoDownloadFragment) this.owner;
                if (videoFragment.findDownloadModel(videoUrl) != null) {
                    // Applies the same file-exists rule for video, using updateItem and
                    // VIDEO_DOWNLOAD_LIST.
                    if (new File(eventPayload2.filePath).exists()) {
                        videoFragment.adapter.updateItem(download);
                    } else {
                        videoFragment.downloader.cancelDownload(eventPayload2.id);
                        videoFragment.downloadViewModel.deleteFileFromDownloadList(eventPayload2.url, "VIDEO_DOWNLOAD_LIST");
                    }
                }
                return;
        }
    }

    @Override
    public final void onQueued(DownloadTask download) {
        switch (this.actionType) {
            case 0:
                ((PdfDownloadFragment) this.owner).retryDownload(download);
                return;
            default:
                Logger.log();
                ((VideoDownloadFragment) this.owner).retryDownload(download);
                return;
        }
    }

    @Override
    public final void onError(DownloadTask download, ErrorType error, Exception exc) {
        switch (this.actionType) {
            case 0:
                // Both arguments are checked before the retry. The exception itself is not used.
                NullChecks.checkParameter(download, "download");
                NullChecks.checkParameter(error, "error");
                ((PdfDownloadFragment) this.owner).retryDownload(download);
                return;
            default:
                Logger.log();
                NullChecks.checkParameter(download, "download");
                NullChecks.checkParameter(error, "error");
                ((VideoDownloadFragment) this.owner).retryDownload(download);
                return;
        }
    }

    @Override
    public final void onDownloadBlockUpdated(DownloadInfo download, DownloadBlock downloadBlock, int totalBlocks) {
        // Block progress is not shown anywhere; only the arguments are checked.
        NullChecks.checkParameter(download, "download");
        NullChecks.checkParameter(downloadBlock, "downloadBlock");
    }

    @Override
    public final void onCancelled(DownloadTask download) {
        switch (this.actionType) {
            case 0:
                ((PdfDownloadFragment) this.owner).adapter.updateProgress(download, -1L, 0L);
                return;
            default:
                Logger.log();
                ((VideoDownloadFragment) this.owner).adapter.updateProgress(download, -1L, 0L);
                return;
        }
    }

    @Override
    public final void onProgress(DownloadInfo eventPayload, long etaMillis, long bytesPerSecond) {
        switch (this.actionType) {
            case 0:
                String pdfUrl = eventPayload.url;
                PdfDownloadFragment pdfFragment = (PdfDownloadFragment) this.owner;
                // Progress is the only event that passes real ETA and speed values. They go
                // unchanged to the adapter for the matching row.
                if (pdfFragment.findDownloadModel(pdfUrl) != null) {
                    pdfFragment.adapter.updateProgress(eventPayload, etaMillis, bytesPerSecond);
                }
                return;
            default:
                Logger.log();
                String videoUrl = eventPayload.url;
                VideoDownloadFragment videoFragment = (VideoDownloadFragment) this.owner;
                if (videoFragment.findDownloadModel(videoUrl) != null) {
                    videoFragment.adapter.updateProgress(eventPayload, etaMillis, bytesPerSecond);
                }
                return;
        }
    }

    @Override
    public final void onResumed(boolean keepsBytes, DownloadTask download) {
        switch (this.actionType) {
            case 0:
                ((PdfDownloadFragment) this.owner).retryDownload(download);
                return;
            default:
                Logger.log();
                ((VideoDownloadFragment) this.owner).retryDownload(download);
                return;
        }
    }

    @Override
    public final void onWaitingNetwork(DownloadTask download) {
        NullChecks.checkParameter(download, "download");
    }

    @Override
    public final void onStarted(DownloadInfo download, List list, int i) {
        NullChecks.checkParameter(download, "download");
    }
}
