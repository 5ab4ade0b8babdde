package com.tornevo.core.viewmodel;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import com.tornevo.core.model.S3GenerationResponce;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import listeners.ImageUploadListener;

import text.StringHelper;

/**
 * Callback for the presign request; it carries the local file, extension and listener through to
 * the upload.
 */
public final class ImageHelperViewModel$uploadByApi$1 extends Object implements ApiCallback<S3GenerationResponce> {

    final ImageHelperViewModel this$0;
    final File $temp;
    final String $extension;
    final ImageUploadListener $listener;

    public ImageHelperViewModel$uploadByApi$1(ImageHelperViewModel imageHelperViewModel, File file, String extension, ImageUploadListener adminChatListener) {
        this.this$0 = imageHelperViewModel;
        this.$temp = file;
        this.$extension = extension;
        this.$listener = adminChatListener;
    }

    public static void processResponse(ApiResponse<S3GenerationResponce> response, ImageHelperViewModel model, File file, String extension, ImageUploadListener listener) {
        onResponse$lambda$0(response, model, file, extension, listener);
    }

    private static final void onResponse$lambda$0(ApiResponse<S3GenerationResponce> response, ImageHelperViewModel model, File file, String extension, ImageUploadListener listener) {
        boolean successful = response.raw.isSuccessful();
        int code = response.raw.code;
        // A non-2xx code goes to handleErrorAuth; a 2xx response with no body does nothing, so the
        // wait dialog is not dismissed.
        if (successful && code < 300) {
            Object body = response.body;
            if (body != null) {
                S3GenerationResponce responce = (S3GenerationResponce) body;
                String presignedUrl = responce.getData().getPresignedUrl();
                String actualUrl = responce.getData().getActualUrl();
                // Content type follows the file extension: pdf, audio, or image otherwise.
                model.uploadFile(presignedUrl, file, actualUrl,
                        StringHelper.endsWith(extension, "pdf", false) ? "application/pdf"
                        : !StringHelper.endsWith(extension, ".3gp", false) && !StringHelper.endsWith(extension, ".mp3", false) ? "image/*" : "audio/*", listener);
            }
            return;
        }
        model.handleErrorAuth(listener, code);
    }

    @Override
    public void onFailure(ApiCall<S3GenerationResponce> apiCall, Throwable th) {
        // A network failure only dismisses the dialog; the listener gets no upload result.
        ImageUploadListener adminChatListener = this.$listener;
        adminChatListener.dismissPleaseWaitDialog();
    }

    @Override
    public void onResponse(ApiCall<S3GenerationResponce> apiCall, ApiResponse<S3GenerationResponce> apiResponse) {
        // The upload blocks and calls Looper.prepare, so it needs its own thread; a new
        // single-thread executor is made per response and never shut down.
        Executor executor = Executors.newSingleThreadExecutor();
        ImageHelperViewModel model = this.this$0;
        File file = this.$temp;
        String extension = this.$extension;
        ImageUploadListener listener = this.$listener;
        executor.execute(() -> processResponse(apiResponse, model, file, extension, listener));
    }
}
