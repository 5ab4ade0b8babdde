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
            case 1: QuizMainViewModel.handlePresignedUrlResponse((network.ApiResponse) first, (QuizMainViewModel) second, (quizPosition.QuizResponseListener) third, index); break;
            case 2: {
                com.google.android.datatransport.runtime.TransportContext transportContext = (com.google.android.datatransport.runtime.TransportContext) second;
                int attempt = index;
                Runnable onComplete = (Runnable) third;

                com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader uploader = (com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader) first;
                com.google.android.datatransport.runtime.synchronization.SynchronizationGuard guard = uploader.f;
                try {
                    // The first guarded step runs before the connectivity check.
                    guard.c(new A2.D_2(Objects.requireNonNull(uploader.c), 9));
                    ConnectivityManager systemService = (ConnectivityManager) uploader.a.getSystemService("connectivity");
                    NetworkInfo activeNetworkInfo = systemService.getActiveNetworkInfo();
                    // With no connected network the work goes back through the guard with the same
                    // attempt number. Otherwise the upload runs now.
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        guard.c(new com.google.android.datatransport.runtime.scheduling.jobscheduling.a_2(uploader, transportContext, attempt));
                    } else {
                        uploader.a(transportContext, attempt);
                    }
                } catch (SynchronizationException e) {
                    // If the guard cannot be taken, the same context is rescheduled with the
                    // attempt raised by one, for example from 2 to 3.
                    uploader.d.a(transportContext, attempt + 1);
                } finally {
                    // Runs on every path, including failure, so the caller is always told that
                    // this run has finished.
                    onComplete.run();
                }
                break;
            }
            // Any kind other than 0, 1 or 2 lands here.
            default: ((Z3.f_2) first).l((a4.e_2) second, (List) third, index); break;
        }
    }
}
