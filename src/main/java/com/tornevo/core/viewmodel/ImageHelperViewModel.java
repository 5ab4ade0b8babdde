/*
 * Copies a picked file or content URI to a local File, asks the backend for a presigned upload
 * address, then PUTs the bytes there and reports the result through an ImageUploadListener.
 * uploadByApi runs on the caller's thread: it shows the wait dialog, builds a timestamped object
 * key, resolves the file and enqueues the presign request. PresignedUrlCallback moves the response
 * onto a new single-thread executor. There, uploadToPresignedUrl picks a content type and calls
 * the blocking uploadFile. Success passes the uploaded address to uploadedSuccessfully, and most
 * failures pass an empty string.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import network.ApiCall;
import okhttp3.RequestBody;

import com.tornevo.core.model.S3GenerationModel;
import com.tornevo.core.model.S3GenerationResponce;
import com.tornevo.core.utils.AppUtils;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import logging.DebugLog;

import okhttp3.Request;


import okhttp3.OkHttpClient;
import network.RawResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import screencallbacks.AdminChatListener;
import listeners.ImageUploadListener;

import kotlin.io.ByteStreamsKt;
import network.ApiCallback;
import network.ApiResponse;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import text.StringHelper;

public final class ImageHelperViewModel extends CustomViewModel {
    /**
     * Application context, used for the network check and for resolving URIs to files in
     * uploadByApi; it is not tied to any single screen.
     */
    private final Context appContext;

    public ImageHelperViewModel(Application application) {
        super(application);
        Context applicationContext = application.getApplicationContext();
        this.appContext = applicationContext;
    }

    /**
     * Reads the display-name column from the first row the content resolver returns for the URI. A
     * null cursor or a null name throws NullPointerException, and getFile depends on this name.
     */
    private final String queryName(Context context, Uri uri) {
        Cursor query = context.getContentResolver().query(uri, null, null, null, null);
        Objects.requireNonNull(query);
        int columnIndex = query.getColumnIndex("_display_name");
        query.moveToFirst();
        String string = query.getString(columnIndex);
        query.close();
        Objects.requireNonNull(string);
        return string;
    }

    /**
     * Blocking PUT of the file to the presigned address; it must run off the main thread, and
     * every outcome is reported to the listener; an exception is reported as a failure.
     */
    final void uploadFile(final String presignedUrl, final File imagePath, final String uplodedUrl, final String extension, final ImageUploadListener listener) {
        try {
            // A new client is built for every upload, so uploads share no client settings with
            // each other.
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
            OkHttpClient client = new OkHttpClient(builder);
            Objects.requireNonNull(imagePath);
            // The file becomes the body with no media type, and the Content-Type header set below
            // carries the type instead. A null file throws on the check above, ends in the outer
            // catch and is reported as a failure.
            RequestBody body = RequestBody.create(imagePath, null);
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(presignedUrl);
            requestBuilder.method("PUT", body);
            requestBuilder.header("Content-Type", extension);
            Request request = requestBuilder.build();
            try {
                // Looper.prepare throws if the thread already has a looper, so this must run on a
                // fresh worker thread; a second call on the same thread lands in the outer catch
                // and is reported as a failure.
                Looper.prepare();
                // Runs synchronously through the Firebase performance wrapper so the call is
                // timed; the executor thread blocks until the server answers.
                RawResponse execute = new RawResponse(FirebasePerfOkHttpClient.execute(client.newCall(request)));
                // Any status below 400 counts as success, 3xx included. For example, 200 reports
                // the uploaded address, while 403 reports an empty string.
                if (execute.code < 400) {
                    listener.dismissPleaseWaitDialog();
                    listener.uploadedSuccessfully(uplodedUrl);
                } else {
                    listener.dismissPleaseWaitDialog();
                    listener.uploadedSuccessfully("");
                }
            } catch (IOException e) {
                // Network errors are rethrown unchecked so the outer catch handles them like every
                // other failure.
                throw new RuntimeException(e);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            listener.dismissPleaseWaitDialog();
            listener.uploadedSuccessfully("");
        }
    }

    /**
     * Copies the stream into the file in 4096-byte chunks, replacing any earlier contents. The
     * input stream is left open for the caller to close, and errors are logged rather than
     * rethrown.
     */
    public final void createFileFromStream(InputStream ins, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            byte[] b = new byte[4096];
            while (true) {
                int read = ins.read(b);
                // read returns -1 at end of stream; a return of 0 also ends the copy.
                if (read <= 0) {
                    break;
                }
                out.write(b, 0, read);
            }
            out.flush();
        } catch (Exception e) {
            e.getMessage();
            DebugLog.log();
            e.printStackTrace();
        }
    }

    /**
     * Copies the URI's content into the app's private files directory under the provider's display
     * name. It returns that File even if the copy threw.
     */
    public final File getFile(Context context, Uri uri) {
        // Only the last path segment of the display name is kept, so ../x.png becomes x.png and
        // stays inside the files directory.
        String name = new File(queryName(context, uri)).getName();
        // Empty, . and .. would name the directory itself or its parent. This exception is not
        // caught here and reaches the caller.
        if (name.isEmpty() || ".".equals(name) || "..".equals(name)) {
            throw new IllegalArgumentException("Invalid file name");
        }
        // A file already stored under the same name is overwritten by the copy.
        File file = new File(context.getFilesDir(), name);
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            Objects.requireNonNull(inputStream);
            createFileFromStream(inputStream, file);
        } catch (Exception e) {
            e.getMessage();
            DebugLog.log();
            e.printStackTrace();
        }
        return file;
    }

    public final void uploadImage(AdminChatListener listener, InputStream inputStream, String extension) {
        listener.showPleaseWaitDialog();
        System.currentTimeMillis();
    }

    /** Uploads the image file at the path (a cropped PNG); the listener gets the uploaded address. */
    public final void uploadImage(ImageUploadListener listener, String path) {
        // Passing a ready File with a null URI makes uploadByApi skip URI resolution.
        uploadByApi(listener, ".png", null, new File(path));
    }

    /**
     * Starts an upload from either a ready File or a URI. When file is null, the URI is resolved
     * first by uriToFile and then, if that fails, by copying through getFile. The object key is a
     * fixed folder, the current time in milliseconds and the extension: a call at 1000 ms with
     * .png gives sample_uploads/1000.png.
     */
    public final void uploadByApi(final ImageUploadListener listener, final String extension, Uri uri, File file) {
        listener.showPleaseWaitDialog();
        String objectKey = "sample_uploads/" + System.currentTimeMillis() + extension;
        // Offline, the wait dialog is dismissed and the failure is reported with an empty address.
        if (AppUtils.isNetworkAvailable(this.appContext)) {
            if (file == null) {
                Context appContext = this.appContext;
                // A null file together with a null URI throws here, before any request is made.
                Objects.requireNonNull(uri);
                file = uriToFile(appContext, uri);
                if (file == null) {
                    file = getFile(this.appContext, uri);
                }
            }
            S3GenerationModel s3GenerationModel = new S3GenerationModel(objectKey, "https://app-api.example/", "");
            // When AppUtils.isTencentEnabled() is true, the presign request goes to the dedicated
            // endpoint; otherwise it uses the default generatePresignedUrl route. Both take the
            // same model and return the same response type.
            ApiCall<S3GenerationResponce> call = AppUtils.isTencentEnabled()
                    ? getApi().generateTencentPresignedUrl("https://presign-api.example/post/generateTencentPresignedUrl", s3GenerationModel)
                    : getApi().generatePresignedUrl(s3GenerationModel);
            // The callback carries the file, extension and listener so the upload can continue
            // after the presign response arrives.
            call.enqueue(new PresignedUrlCallback(this, file, extension, listener));
        } else {
            listener.dismissPleaseWaitDialog();
            listener.uploadedSuccessfully("");
        }
    }

    /**
     * Returns a File for file and content URIs, and null for any other scheme, a null scheme or a
     * failed copy. A file URI maps directly to its path. A content URI is copied into a new temp
     * file in the cache directory, so each call adds a fresh file there.
     */
    public final File uriToFile(Context context, Uri uri) {
        String scheme = uri.getScheme();
        if (scheme != null) {
            // Each case compares the scheme string itself before acting, so only the exact,
            // case-sensitive file and content schemes produce a result.
            switch (scheme.hashCode()) {
                case 3143036:
                    if (scheme.equals("file")) {
                        String path = uri.getPath();
                        return new File(path);
                    }
                    break;
                case 951530617:
                    if (scheme.equals("content")) {
                        try {
                            InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                            // The temp file is created before the null-stream check, so a provider
                            // that returns no stream yields an empty temp file rather than null.
                            File createTempFile = File.createTempFile("temp_file", ".tmp", context.getCacheDir());
                            if (openInputStream == null) {
                                return createTempFile;
                            }
                            // Copies the content into the temp file; both streams are closed afterwards.
                            try (InputStream in = openInputStream;
                                 FileOutputStream out = new FileOutputStream(createTempFile)) {
                                ByteStreamsKt.copyTo(in, out, kotlin.io.ConstantsKt.DEFAULT_BUFFER_SIZE);
                            }
                            return createTempFile;
                        } catch (Exception e) {
                            // After printing the error the method returns null, which makes
                            // uploadByApi fall back to getFile.
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
        return null;
    }

    public final Context getAppContext() {
        return this.appContext;
    }

    /**
     * Receives the presign response and moves the upload off the callback thread, because
     * uploadFile blocks and calls Looper.prepare.
     */
    static final class PresignedUrlCallback extends Object implements ApiCallback<S3GenerationResponce> {

        final ImageHelperViewModel viewModel;
        final File file;
        final String extension;
        final ImageUploadListener listener;

        public PresignedUrlCallback(ImageHelperViewModel imageHelperViewModel, File file, String extension, ImageUploadListener listener) {
            this.viewModel = imageHelperViewModel;
            this.file = file;
            this.extension = extension;
            this.listener = listener;
        }

        /**
         * Static entry point run by onResponse's background task; it passes its arguments
         * unchanged to uploadToPresignedUrl.
         */
        public static void processResponse(ApiResponse<S3GenerationResponce> response, ImageHelperViewModel model, File file, String extension, ImageUploadListener listener) {
            uploadToPresignedUrl(response, model, file, extension, listener);
        }

        /**
         * Continues only when the raw response is successful and its code is below 300; any other
         * code goes to handleErrorAuth. A successful response with a null body returns without
         * calling the listener.
         */
        private static final void uploadToPresignedUrl(ApiResponse<S3GenerationResponce> response, ImageHelperViewModel model, File file, String extension, ImageUploadListener listener) {
            boolean successful = response.raw.isSuccessful();
            int code = response.raw.code;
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
            // A failed presign request only dismisses the dialog; uploadedSuccessfully is not
            // called on this path.
            this.listener.dismissPleaseWaitDialog();
        }

        @Override
        public void onResponse(ApiCall<S3GenerationResponce> apiCall, ApiResponse<S3GenerationResponce> apiResponse) {
            // A new single-thread executor for each response gives uploadFile a thread without a
            // looper, which Looper.prepare requires.
            Executor executor = Executors.newSingleThreadExecutor();
            ImageHelperViewModel model = this.viewModel;
            File file = this.file;
            String extension = this.extension;
            ImageUploadListener listener = this.listener;
            executor.execute(() -> processResponse(apiResponse, model, file, extension, listener));
        }
    }
}
