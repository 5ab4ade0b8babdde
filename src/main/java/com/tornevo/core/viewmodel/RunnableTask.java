package com.tornevo.core.viewmodel;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.List;
import java.util.Objects;

/** Runs one of several tasks, chosen by kind. */
public final class RunnableTask implements Runnable {
    /**
     * index is a list position for kinds 0 and 1 and a retry attempt for kind 2.
     */
    public final int kind; public final Object first, second, third; public final int index;
    /**
     * Always builds kind 0, the contact upload retry.
     */
    public RunnableTask(ContactViewModel context, int index, String extractedPath, String originalPath) {
        kind = 0;
        this.first = context;
        this.second = extractedPath;
        this.third = originalPath;
        this.index = index;
    }
    public RunnableTask(int index, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = index;
    }
    /**
     * Always builds kind 2. The Runnable is stored in third.
     */
    public RunnableTask(Uploader uploader, TransportContext transportContext, int attempt, Runnable onComplete) {
        kind = 2;
        this.first = uploader;
        this.second = transportContext;
        this.index = attempt;
        this.third = onComplete;
    }
    @Override
    public final void run() {
        switch (kind) {
            case 0: ContactViewModel.runRetryUpload((ContactViewModel) first, index, (String) second, (String) third); break;
            case 1: QuizMainViewModel.handlePresignedUrlResponse((network.ApiResponse) first, (QuizMainViewModel) second, (screencallbacks.QuizResponseListener) third, index); break;
            case 2: {
                com.google.android.datatransport.runtime.TransportContext transportContext = (com.google.android.datatransport.runtime.TransportContext) second;
                int attempt = index;
                Runnable onComplete = (Runnable) third;

                com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader uploader = (com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader) first;
                // The uploader's own upload runs this same step on its executor: a guarded clean-up,
                // then the upload, or a reschedule with the same attempt when there is no network,
                // or with the attempt raised by one when the guard cannot be taken; onComplete
                // runs on every path.
                uploader.upload(transportContext, attempt, onComplete);
                break;
            }
            // Any kind other than 0, 1 or 2 lands here.
            default: ((downloads.DownloadListener) first).onStarted((downloadinfo.DownloadInfo) second, (List) third, index); break;
        }
    }
}
