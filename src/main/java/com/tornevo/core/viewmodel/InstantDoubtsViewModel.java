/*
 * Backs the instant doubts flow: it uploads a picked image through a presigned address, asks for
 * similar questions to an image address, fetches the answer to a question and records video view
 * times. Each network method checks connectivity first and passes code 1001 to handleError when
 * offline. Responses come back through small callback classes that dismiss the wait dialog and
 * hand data to the InstantDoubtsListener; transport failures go to handleError with 500. The
 * upload path runs uploadImageByApi, which resolves the URI to a File, then PresignedUrlCallback
 * on a worker thread, then the blocking uploadFile, which reports through uploadStatus.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;
import okhttp3.RequestBody;

import com.tornevo.core.model.InstantDoubtsRequestBody;
import com.tornevo.core.model.InstantDoubtsUpdateViewResponseModel;
import com.tornevo.core.model.S3GenerationModel;
import com.tornevo.core.model.S3GenerationResponce;
import com.tornevo.core.utils.AppUtils;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import okhttp3.Request;


import okhttp3.OkHttpClient;
import network.RawResponse;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import listeners.InstantDoubtsListener;
import com.tornevo.core.model.InstantDoubtsAnswerResponse;
import android.widget.Toast;
import com.tornevo.core.model.InstantDoubtsResponse;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class InstantDoubtsViewModel extends CustomViewModel {
    /**
     * Application context used for the network check, URI resolution and the toast shown on a 502
     * response.
     */
    private final Context appContext;

    public InstantDoubtsViewModel(Application application) {
        super(application);
        Context applicationContext = application.getApplicationContext();
        this.appContext = applicationContext;
    }

    /**
     * Blocking PUT of the file to the presigned address with the given content type; it must run
     * on a worker thread that has no looper yet. A status below 400 reports uploadStatus(true,
     * "Success", uploaded address). Any other status, a null file or an exception reports
     * uploadStatus(false, "Failure", null).
     */
    final void uploadFile(final String presignedUrl, final File imagePath, final String uplodedUrl, final String extension, final InstantDoubtsListener listener) {
        try {
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
            OkHttpClient client = new OkHttpClient(builder);
            Objects.requireNonNull(imagePath);
            // No media type is set on the body; the Content-Type header below supplies it.
            RequestBody body = RequestBody.create(imagePath, null);
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(presignedUrl);
            requestBuilder.method("PUT", body);
            requestBuilder.header("Content-Type", extension);
            Request request = requestBuilder.build();
            try {
                // Looper.prepare throws on a thread that already has a looper, which is then
                // reported as a failure without uploading.
                Looper.prepare();
                // Runs synchronously through the Firebase performance wrapper; the calling thread
                // waits for the status code.
                RawResponse execute = new RawResponse(FirebasePerfOkHttpClient.execute(client.newCall(request)));
                if (execute.code < 400) {
                    listener.dismissPleaseWaitDialog();
                    listener.uploadStatus(true, "Success", uplodedUrl);
                } else {
                    listener.dismissPleaseWaitDialog();
                    listener.uploadStatus(false, "Failure", null);
                }
            } catch (IOException e) {
                // Rethrown unchecked so the outer catch reports network errors as a failure.
                throw new RuntimeException(e);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            listener.dismissPleaseWaitDialog();
            listener.uploadStatus(false, "Failure", null);
        }
    }

    /**
     * When offline, handleError gets 1001 and the dialog is never shown. When online, the dialog
     * is shown and AnswerCallback dismisses it on both outcomes.
     */
    public final void getAnswerByQuestionId(final InstantDoubtsListener listener, String parentId, String questionId) {
        if (isOnline()) {
            listener.showPleaseWaitDialog();
            getDoubtNutApi().getAnswerByQuestionId(parentId, questionId)
                    .enqueue(new AnswerCallback(listener, this));
            return;
        }
        handleError(listener, 1001);
    }

    public final Context getAppContext() {
        return this.appContext;
    }

    /**
     * Only the image address from the request body is sent to the similar-questions call.
     */
    public final void getSimilarQuestions(final InstantDoubtsListener listener, InstantDoubtsRequestBody instantDoubtsRequestBody) {
        if (isOnline()) {
            listener.showPleaseWaitDialog();
            getDoubtNutApi().getSimilarQuestions(instantDoubtsRequestBody.getImageUrl())
                    .enqueue(new SimilarQuestionsCallback(listener, this));
            return;
        }
        handleError(listener, 1001);
    }

    /**
     * Shows no dialog and ignores every response body; only a transport failure reaches
     * handleError, with code 500.
     */
    public final void updateVideoView(final InstantDoubtsListener listener, String viewId, String engageTime, String videoTime) {
        if (isOnline()) {
            getDoubtNutApi().updateVideoView(viewId, engageTime, videoTime).enqueue(new ApiCallback<InstantDoubtsUpdateViewResponseModel>() {
                @Override
                public void onFailure(ApiCall<InstantDoubtsUpdateViewResponseModel> apiCall, Throwable th) {
                    InstantDoubtsListener instantDoubtsListener = listener;
                    InstantDoubtsViewModel.this.handleError(instantDoubtsListener, 500);
                }

                @Override
                public void onResponse(ApiCall<InstantDoubtsUpdateViewResponseModel> apiCall, ApiResponse<InstantDoubtsUpdateViewResponseModel> apiResponse) {
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    public final void uploadImage(InstantDoubtsListener listener, InputStream inputStream, String extension) {
        listener.showPleaseWaitDialog();
        System.currentTimeMillis();
    }

    public final void uploadImageByApi(final InstantDoubtsListener listener, InputStream inputStream, String extension, Uri uri) {
        listener.showPleaseWaitDialog();
        String objectKey = "sample_uploads/" + System.currentTimeMillis() + extension;
        // Offline, the dialog is dismissed and code 1001 is passed to handleError.
        if (AppUtils.isNetworkAvailable(this.appContext)) {
            // May be null when no local path can be resolved; the upload then fails on the null
            // check in uploadFile and is reported as a failure.
            final File uriToFile = uriToFile(this.appContext, uri);
            S3GenerationModel s3GenerationModel = new S3GenerationModel(objectKey, "https://app-api.example/", "");
            // When AppUtils.isTencentEnabled() is true, the presign request goes to the dedicated
            // endpoint; otherwise it uses generatePresignedUrl. Both take the same model.
            ApiCall<S3GenerationResponce> call = AppUtils.isTencentEnabled()
                    ? getApi().generateTencentPresignedUrl("https://presign-api.example/post/generateTencentPresignedUrl", s3GenerationModel)
                    : getApi().generatePresignedUrl(s3GenerationModel);
            // The callback keeps the resolved file and the listener until the presign response
            // arrives.
            call.enqueue(new PresignedUrlCallback(this, uriToFile, listener));
        } else {
            listener.dismissPleaseWaitDialog();
            handleError(listener, 1001);
        }
    }

    /**
     * Resolves a local filesystem path without copying. A content URI is looked up in the
     * provider's _data column and a file URI uses its path. Any other scheme, an empty cursor or a
     * null column value yields null. A provider with no _data column makes getColumnIndexOrThrow
     * throw IllegalArgumentException, which reaches the caller.
     */
    public final File uriToFile(Context context, Uri uri) {
        String path;
        if ("content".equals(uri.getScheme())) {
            String[] projection = {"_data"};
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, projection, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                } else {
                    path = null;
                }
            } finally {
                // Runs even when the column lookup throws, so the cursor is always closed.
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if ("file".equals(uri.getScheme())) {
            path = uri.getPath();
        } else {
            path = null;
        }
        if (path != null) {
            return new File(path);
        }
        return null;
    }

    /**
     * Delivers the result of getAnswerByQuestionId. setAnswer(null) marks both transport failures
     * and unsuccessful statuses.
     */
    private static final class AnswerCallback extends Object implements ApiCallback<InstantDoubtsAnswerResponse> {

        final InstantDoubtsListener listener;
        final InstantDoubtsViewModel viewModel;

        public AnswerCallback(InstantDoubtsListener instantDoubtsListener, InstantDoubtsViewModel instantDoubtsViewModel) {
            this.listener = instantDoubtsListener;
            this.viewModel = instantDoubtsViewModel;
        }

        @Override
        public void onFailure(ApiCall<InstantDoubtsAnswerResponse> apiCall, Throwable th) {
            InstantDoubtsListener instantDoubtsListener = this.listener;
            instantDoubtsListener.dismissPleaseWaitDialog();
            // Clears the answer before reporting 500, so the screen receives both a null answer
            // and an error.
            instantDoubtsListener.setAnswer(null);
            InstantDoubtsViewModel instantDoubtsViewModel = this.viewModel;
            instantDoubtsViewModel.handleError(instantDoubtsListener, 500);
        }

        @Override
        public void onResponse(ApiCall<InstantDoubtsAnswerResponse> apiCall, ApiResponse<InstantDoubtsAnswerResponse> apiResponse) {
            InstantDoubtsListener instantDoubtsListener = this.listener;
            instantDoubtsListener.dismissPleaseWaitDialog();
            RawResponse response = apiResponse.raw;
            // Success needs both isSuccessful and a code below 300; the body's data then goes to
            // setAnswer.
            if (response.isSuccessful() && response.code < 300) {
                instantDoubtsListener.setAnswer(((InstantDoubtsAnswerResponse) apiResponse.body).getData());
                return;
            }
            instantDoubtsListener.setAnswer(null);
        }
    }

    /**
     * Delivers similar questions. Unlike AnswerCallback, an unsuccessful status leads to no setter
     * call, only the dialog dismissal and, for 502, a toast.
     */
    private static final class SimilarQuestionsCallback extends Object implements ApiCallback<InstantDoubtsResponse> {

        final InstantDoubtsListener listener;
        final InstantDoubtsViewModel viewModel;

        public SimilarQuestionsCallback(InstantDoubtsListener instantDoubtsListener, InstantDoubtsViewModel instantDoubtsViewModel) {
            this.listener = instantDoubtsListener;
            this.viewModel = instantDoubtsViewModel;
        }

        @Override
        public void onFailure(ApiCall<InstantDoubtsResponse> apiCall, Throwable th) {
            InstantDoubtsViewModel instantDoubtsViewModel = this.viewModel;
            InstantDoubtsListener instantDoubtsListener = this.listener;
            instantDoubtsListener.dismissPleaseWaitDialog();
            instantDoubtsViewModel.handleError(instantDoubtsListener, 500);
        }

        @Override
        public void onResponse(ApiCall<InstantDoubtsResponse> apiCall, ApiResponse<InstantDoubtsResponse> apiResponse) {
            InstantDoubtsListener instantDoubtsListener = this.listener;
            instantDoubtsListener.dismissPleaseWaitDialog();
            RawResponse response = apiResponse.raw;
            if (response.isSuccessful() && response.code < 300) {
                instantDoubtsListener.setInstantDoubts(((InstantDoubtsResponse) apiResponse.body).getData());
                return;
            }
            // Only 502 shows a short toast through the application context; other error codes
            // produce nothing more.
            if (response.code == 502) {
                Toast.makeText(this.viewModel.getAppContext(), "Internet Error", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private static final class PresignedUrlCallback extends Object implements ApiCallback<S3GenerationResponce> {

        final InstantDoubtsViewModel viewModel;
        final File file;
        final InstantDoubtsListener listener;

        public PresignedUrlCallback(InstantDoubtsViewModel instantDoubtsViewModel, File file, InstantDoubtsListener instantDoubtsListener) {
            this.viewModel = instantDoubtsViewModel;
            this.file = file;
            this.listener = instantDoubtsListener;
        }

        public static void processResponse(ApiResponse<S3GenerationResponce> response, InstantDoubtsViewModel model, File file, InstantDoubtsListener listener) {
            uploadToPresignedUrl(response, model, file, listener);
        }

        /**
         * Continues only on a successful raw response with a code below 300, and calls uploadFile
         * only when the body is non-null; other codes go to handleErrorAuth.
         */
        private static final void uploadToPresignedUrl(ApiResponse<S3GenerationResponce> response, InstantDoubtsViewModel model, File file, InstantDoubtsListener listener) {
            boolean successful = response.raw.isSuccessful();
            RawResponse raw = response.raw;
            if (successful && raw.code < 300) {
                Object body = response.body;
                if (body != null) {
                    String presignedUrl = ((S3GenerationResponce) body).getData().getPresignedUrl();
                    String actualUrl = ((S3GenerationResponce) body).getData().getActualUrl();
                    model.uploadFile(presignedUrl, file, actualUrl, "image/*", listener);
                }
                return;
            }
            model.handleErrorAuth(listener, raw.code);
        }

        @Override
        public void onFailure(ApiCall<S3GenerationResponce> apiCall, Throwable th) {
            // Only dismisses the dialog; uploadStatus is not called when the presign request
            // fails.
            InstantDoubtsListener instantDoubtsListener = this.listener;
            instantDoubtsListener.dismissPleaseWaitDialog();
        }

        @Override
        public void onResponse(ApiCall<S3GenerationResponce> apiCall, final ApiResponse<S3GenerationResponce> apiResponse) {
            // A new single-thread executor for each response gives uploadFile a looper-free thread
            // for its blocking call and its Looper.prepare.
            Executor executor = Executors.newSingleThreadExecutor();
            InstantDoubtsViewModel model = this.viewModel;
            File file = this.file;
            InstantDoubtsListener listener = this.listener;
            executor.execute(() -> processResponse(apiResponse, model, file, listener));
        }
    }
}
