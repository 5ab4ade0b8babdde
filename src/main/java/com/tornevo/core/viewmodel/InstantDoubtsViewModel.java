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

public final class InstantDoubtsViewModel extends CustomViewModel {
    private final Context appContext;

    public InstantDoubtsViewModel(Application application) {
        super(application);
        Context applicationContext = application.getApplicationContext();
        this.appContext = applicationContext;
    }

    /**
     * Blocking PUT of the file to the presigned address; it must run on a worker thread that has
     * no looper yet.
     */
    final void uploadFile(final String presignedUrl, final File imagePath, final String uplodedUrl, final String extension, final InstantDoubtsListener listener) {
        try {
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
            OkHttpClient client = new OkHttpClient(builder);
            Objects.requireNonNull(imagePath);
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
                RawResponse execute = new RawResponse(FirebasePerfOkHttpClient.execute(client.newCall(request)));
                // Statuses below 400 report success with the public address; others report failure
                // with a null address.
                if (execute.code < 400) {
                    listener.dismissPleaseWaitDialog();
                    listener.uploadStatus(true, "Success", uplodedUrl);
                } else {
                    listener.dismissPleaseWaitDialog();
                    listener.uploadStatus(false, "Failure", null);
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            listener.dismissPleaseWaitDialog();
            listener.uploadStatus(false, "Failure", null);
        }
    }

    public final void getAnswerByQuestionId(final InstantDoubtsListener listener, String parentId, String questionId) {
        // When offline, code 1001 is passed to handleError and no request is made.
        if (isOnline()) {
            listener.showPleaseWaitDialog();
            getDoubtNutApi().getAnswerByQuestionId(parentId, questionId)
                    .enqueue(new InstantDoubtsViewModel$getAnswerByQuestionId$1(listener, this));
            return;
        }
        handleError(listener, 1001);
    }

    public final Context getAppContext() {
        return this.appContext;
    }

    public final void getSimilarQuestions(final InstantDoubtsListener listener, InstantDoubtsRequestBody instantDoubtsRequestBody) {
        if (isOnline()) {
            listener.showPleaseWaitDialog();
            getDoubtNutApi().getSimilarQuestions(instantDoubtsRequestBody.getImageUrl())
                    .enqueue(new InstantDoubtsViewModel$getSimilarQuestions$1(listener, this));
            return;
        }
        handleError(listener, 1001);
    }

    public final void updateVideoView(final InstantDoubtsListener listener, String viewId, String engageTime, String videoTime) {
        if (isOnline()) {
            // The response is ignored; only a transport failure is reported, as error 500.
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
        // Key example: extension ".jpg" gives "sample_uploads/<millis>.jpg".
        String str = "sample_uploads/" + System.currentTimeMillis() + extension;
        // Offline, the dialog is dismissed and code 1001 is passed to handleError.
        if (AppUtils.isNetworkAvailable(this.appContext)) {
            // May be null when no local path can be resolved; the upload then fails on the null
            // check in uploadFile and is reported as a failure.
            final File uriToFile = uriToFile(this.appContext, uri);
            S3GenerationModel s3GenerationModel = new S3GenerationModel(str, "https://app-api.example/", "");
            ApiCall<S3GenerationResponce> call = AppUtils.isTencentEnabled()
                    ? getApi().generateTencentPresignedUrl("https://presign-api.example/post/generateTencentPresignedUrl", s3GenerationModel)
                    : getApi().generatePresignedUrl(s3GenerationModel);
            call.enqueue(new InstantDoubtsViewModel$uploadImageByApi$1(this, uriToFile, listener));
        } else {
            listener.dismissPleaseWaitDialog();
            handleError(listener, 1001);
        }
    }

    /**
     * Resolves a local path from the "_data" column for content URIs, or from the path for file
     * URIs; any other case returns null.
     */
    public final File uriToFile(Context context, Uri uri) {
        String str;
        if ("content".equals(uri.getScheme())) {
            String[] strArr = {"_data"};
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, strArr, null, null, null);
                // An empty or missing cursor gives null rather than throwing; a missing column
                // does throw.
                if (cursor != null && cursor.moveToFirst()) {
                    str = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                } else {
                    str = null;
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if ("file".equals(uri.getScheme())) {
            str = uri.getPath();
        } else {
            str = null;
        }
        if (str != null) {
            return new File(str);
        }
        return null;
    }
}
