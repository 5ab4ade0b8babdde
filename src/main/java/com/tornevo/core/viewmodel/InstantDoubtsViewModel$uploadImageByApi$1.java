package com.tornevo.core.viewmodel;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import com.tornevo.core.model.S3GenerationResponce;

import network.RawResponse;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import listeners.InstantDoubtsListener;

public final class InstantDoubtsViewModel$uploadImageByApi$1 extends Object implements ApiCallback<S3GenerationResponce> {

    final InstantDoubtsViewModel this$0;
    final File $file;
    final InstantDoubtsListener $listener;

    public InstantDoubtsViewModel$uploadImageByApi$1(InstantDoubtsViewModel instantDoubtsViewModel, File file, InstantDoubtsListener instantDoubtsListener) {
        this.this$0 = instantDoubtsViewModel;
        this.$file = file;
        this.$listener = instantDoubtsListener;
    }

    public static void processResponse(ApiResponse<S3GenerationResponce> response, InstantDoubtsViewModel model, File file, InstantDoubtsListener listener) {
        onResponse$lambda$0(response, model, file, listener);
    }

    private static final void onResponse$lambda$0(ApiResponse<S3GenerationResponce> response, InstantDoubtsViewModel model, File file, InstantDoubtsListener listener) {
        boolean successful = response.raw.isSuccessful();
        RawResponse raw = response.raw;
        // A 2xx response with a null body returns without dismissing the dialog or notifying the
        // listener.
        if (successful && raw.code < 300) {
            Object body = response.body;
            if (body != null) {
                String presignedUrl = ((S3GenerationResponce) body).getData().getPresignedUrl();
                String actualUrl = ((S3GenerationResponce) body).getData().getActualUrl();
                model.uploadFile(presignedUrl, file, actualUrl, "image/*", listener);
            }
            return;
        }
        // Non-2xx codes are passed to handleErrorAuth with the raw status.
        model.handleErrorAuth(listener, raw.code);
    }

    @Override
    public void onFailure(ApiCall<S3GenerationResponce> apiCall, Throwable th) {
        InstantDoubtsListener instantDoubtsListener = this.$listener;
        instantDoubtsListener.dismissPleaseWaitDialog();
    }

    @Override
    public void onResponse(ApiCall<S3GenerationResponce> apiCall, final ApiResponse<S3GenerationResponce> apiResponse) {
        // A new thread is needed because uploadFile blocks and prepares a looper; this executor is
        // not shut down.
        Executor executor = Executors.newSingleThreadExecutor();
        InstantDoubtsViewModel model = this.this$0;
        File file = this.$file;
        InstantDoubtsListener listener = this.$listener;
        executor.execute(() -> processResponse(apiResponse, model, file, listener));
    }
}
