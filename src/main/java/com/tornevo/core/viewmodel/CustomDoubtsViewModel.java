/*
 * Connects the doubts screens to the backend: most request methods check connectivity, enqueue one
 * API call and report the result through the DoubtsView listener. They use handleError with 1001
 * when offline and usually 500 when the transport fails. Doubts and comments are posted, listed
 * and removed this way, and the exam list is also cached as JSON in shared preferences. Audio
 * upload is a chain: uploadAudioByApi asks for a presigned URL, handleAudioResponse moves to a
 * worker thread, and uploadFile PUTs the file there and passes the final URL to
 * listener.addDoubts.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.tornevo.core.model.AddDoubtCommentModel;
import com.tornevo.core.model.AddDoubtModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DoubtCommentResponseModel;
import com.tornevo.core.model.DoubtExamResponseModel;
import com.tornevo.core.model.DoubtListResponseModel;
import com.tornevo.core.model.S3GenerationModel;
import com.tornevo.core.model.S3GenerationResponce;
import com.tornevo.core.model.TeacherCourseResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;

import okhttp3.Request;

import listeners.DoubtsView;

import okhttp3.RequestBody;
import network.ApiResponse;
import network.ApiCall;
import network.ApiCallback;

import network.RawResponse;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Relies on CustomViewModel for isOnline, getApi, getEditor, handleError and handleErrorAuth; its
 * only own state is the application context, so requests keep nothing between calls.
 */
public final class CustomDoubtsViewModel extends CustomViewModel {

    /**
     * Application-level context used for resolving URIs to files, the network check in
     * uploadAudioByApi and saving the selected record.
     */
    private final Context appContext;

    public CustomDoubtsViewModel(Application application) {
        super(application);
        Context applicationContext = application.getApplicationContext();
        this.appContext = applicationContext;
    }

    // Uploads the file with a PUT to the presigned URL, then hands the final URL to the listener.
    final void uploadFile(String url, File file, String internalUrl, String mediaType, DoubtsView listener) {
        try {
            // A new client is built for each upload, and the call below is synchronous, so this
            // method has to run off the main thread; handleAudioResponse arranges that with its
            // executor.
            okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();
            // A null file, for example from uriToFile, fails here and is reported by the outer
            // catch.
            Objects.requireNonNull(file);
            RequestBody fileRequestBody = RequestBody.create(file, null);
            Request.Builder requestBuilder2 = new Request.Builder();
            requestBuilder2.url(url);
            requestBuilder2.method("PUT", fileRequestBody);
            requestBuilder2.addHeader("Content-Type", mediaType);
            Request request = requestBuilder2.build();

            try {
                // Gives the worker thread a Looper so calls made on it below can use one;
                // Looper.prepare throws if the thread already has a Looper, and the outer catch
                // then reports 500.
                Looper.prepare();
                okhttp3.Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                // Closing before the check is enough because only the status code is read
                // afterwards.
                response.close();
                // A status of 400 or more goes to handleErrorAuth and the wait dialog is not
                // dismissed here; anything lower, such as 200 or 304, counts as uploaded.
                if (response.code() >= 400) {
                    handleErrorAuth(listener, response.code());
                    return;
                }
                listener.dismissPleaseWaitDialog();
                // The listener receives an empty first argument and the object URL that the
                // presign response called the actual URL.
                listener.addDoubts("", internalUrl);
            } catch (IOException e) {
                // The IOException is rethrown unchecked and then caught by the outer handler,
                // which dismisses the dialog and reports the error to the listener.
                throw new RuntimeException(e);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Reported on the main thread: a null file fails before Looper.prepare, where the
            // error toast would throw.
            new Handler(Looper.getMainLooper()).post(() -> {
                listener.dismissPleaseWaitDialog();
                handleError(listener, 500);
            });
        }
    }

    public final void addNewDoubt(DoubtsView listener, AddDoubtModel model, boolean hasImage) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }

        // The wait dialog is opened here only when the model has neither an image URL nor audio,
        // yet both callbacks still dismiss it in every case.
        if (AppUtils.isEmpty(model.getImageUrl()) && AppUtils.isEmpty(model.getAudio())) {
            listener.showPleaseWaitDialog();
        }

        // The server receives the image flag as text, for example hasImage true gives "1".
        String showImageFlag = hasImage ? "1" : "0";

        getApi().addDoubt(
                model.getDoubt(),
                model.getExamId(),
                model.getUserId(),
                model.getUserName(),
                model.getCourseId(),
                model.getTeacherId(),
                model.getImageUrl(),
                model.getTeacherName(),
                model.getAudio(),
                showImageFlag
        ).enqueue(new ApiCallback<CustomResponse>() {
            @Override
            public void onResponse(ApiCall<CustomResponse> call, ApiResponse<CustomResponse> response) {
                listener.dismissPleaseWaitDialog();

                if (response.raw.isSuccessful()) {
                    // False marks a new doubt; addNewDoubtComment passes true for a comment, so
                    // the listener can tell the two apart.
                    listener.doubtAddedSuccessfully(false);
                } else {
                    handleError(listener, response.raw.code);
                }
            }

            @Override
            public void onFailure(ApiCall<CustomResponse> call, Throwable t) {
                listener.dismissPleaseWaitDialog();
                handleError(listener, 500);
            }
        });
    }

    /**
     * Same request and callback flow as addNewDoubt, but the wait dialog is always shown before
     * the call.
     */
    public final void addNewDoubtComment(DoubtsView listener, AddDoubtCommentModel model) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }

        listener.showPleaseWaitDialog();

        getApi().addDoubtComment(
                model.getDoubtId(),
                model.getComment(),
                model.getUserId(),
                model.getUserName(),
                model.getImageUrl(),
                model.getAudio()
        ).enqueue(new ApiCallback<CustomResponse>() {
            @Override
            public void onResponse(ApiCall<CustomResponse> call, ApiResponse<CustomResponse> response) {
                listener.dismissPleaseWaitDialog();
                if (response.raw.isSuccessful()) {
                    listener.doubtAddedSuccessfully(true);
                } else {
                    handleError(listener, response.raw.code);
                }
            }

            @Override
            public void onFailure(ApiCall<CustomResponse> call, Throwable t) {
                listener.dismissPleaseWaitDialog();
                handleError(listener, 500);
            }
        });
    }

    public final Context getAppContext() {
        return appContext;
    }

    public final void getDoubtComments(DoubtsView listener, String doubtId) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }

        getApi().getDoubtComments("-1", doubtId).enqueue(new ApiCallback<DoubtCommentResponseModel>() {
            @Override
            public void onResponse(ApiCall<DoubtCommentResponseModel> call, ApiResponse<DoubtCommentResponseModel> response) {
                // Only a successful status reaches the listener; any other status produces no
                // callback at all, and a successful response with a null body throws from
                // requireNonNull.
                if (response.raw.isSuccessful()) {
                    DoubtCommentResponseModel body = response.body;
                    Objects.requireNonNull(body);
                    listener.setDoubtComments(body.getData());
                }
            }

            @Override
            public void onFailure(ApiCall<DoubtCommentResponseModel> call, Throwable t) {
                handleError(listener, 500);
            }
        });
    }

    public final void getDoubtExams(DoubtsView listener) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }

        getApi().getDoubtExams("-1").enqueue(new ApiCallback<DoubtExamResponseModel>() {
            @Override
            public void onResponse(ApiCall<DoubtExamResponseModel> call, ApiResponse<DoubtExamResponseModel> response) {
                if (response.raw.isSuccessful()) {
                    // The exam list is written to preferences as JSON under DOUBT_EXAMS before the
                    // listener sees it, so a saved copy exists after each successful fetch.
                    SharedPreferences.Editor editor = getEditor();
                    Gson gson = new Gson();
                    DoubtExamResponseModel body = response.body;
                    Objects.requireNonNull(body);
                    editor.putString("DOUBT_EXAMS", gson.toJson(body.getData())).apply();
                    listener.setDoubtExams(body.getData());
                }
            }

            @Override
            public void onFailure(ApiCall<DoubtExamResponseModel> call, Throwable t) {
                handleError(listener, 500);
            }
        });
    }

    public final void getDoubtList(DoubtsView listener, String userId, String courseId) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }

        // Like getDoubtComments, a non-successful status gives no callback and only onFailure
        // reports an error.
        getApi().getDoubtList("-1", userId, courseId).enqueue(new ApiCallback<DoubtListResponseModel>() {
            @Override
            public void onResponse(ApiCall<DoubtListResponseModel> call, ApiResponse<DoubtListResponseModel> response) {
                if (response.raw.isSuccessful()) {
                    DoubtListResponseModel body = response.body;
                    Objects.requireNonNull(body);
                    listener.setDoubtList(body.getData());
                }
            }

            @Override
            public void onFailure(ApiCall<DoubtListResponseModel> call, Throwable t) {
                handleError(listener, 500);
            }
        });
    }

    public final void getTeachers(DoubtsView listener, int courseId, String itemType) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }

        // Insertion order is kept for the query map; courseId 12 with itemType "video" sends
        // courseid=12 and item_type=video, while courseId -1 sends only courseid=-1.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("courseid", String.valueOf(courseId));
        if (courseId != -1) {
            map.put("item_type", itemType);
        }
        getApi().getTeachers(map).enqueue(new ApiCallback<TeacherCourseResponseModel>() {
            @Override
            public void onResponse(ApiCall<TeacherCourseResponseModel> call, ApiResponse<TeacherCourseResponseModel> response) {
                // Success needs both isSuccessful and a code below 300 before the body is read.
                if (response.raw.isSuccessful() && response.raw.code < 300) {
                    TeacherCourseResponseModel body = response.body;
                    Objects.requireNonNull(body);
                    listener.setTeachers(body.getData());
                }
            }

            @Override
            public void onFailure(ApiCall<TeacherCourseResponseModel> call, Throwable t) {
                handleError(listener, 500);
            }
        });
    }


    /**
     * No wait dialog is shown for deletes; false marks a removed doubt, and removeDoubtComment
     * passes true for a removed comment.
     */
    public final void removeDoubt(DoubtsView listener, String doubtId) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }

        getApi().removeDoubt(doubtId).enqueue(new ApiCallback<CustomResponse>() {
            @Override
            public void onResponse(ApiCall<CustomResponse> call, ApiResponse<CustomResponse> response) {
                if (response.raw.isSuccessful()) {
                    listener.doubtDeletedSuccessfully(false);
                } else {
                    handleError(listener, response.raw.code);
                }
            }

            @Override
            public void onFailure(ApiCall<CustomResponse> call, Throwable t) {
                handleError(listener, 500);
            }
        });
    }

    public final void removeDoubtComment(DoubtsView listener, String commentId) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }

        getApi().removeDoubtComment(commentId).enqueue(new ApiCallback<CustomResponse>() {
            @Override
            public void onResponse(ApiCall<CustomResponse> call, ApiResponse<CustomResponse> response) {
                if (response.raw.isSuccessful()) {
                    listener.doubtDeletedSuccessfully(true);
                } else {
                    handleError(listener, response.raw.code);
                }
            }

            @Override
            public void onFailure(ApiCall<CustomResponse> call, Throwable t) {
                handleError(listener, 500);
            }
        });
    }
    
    /**
     * The record is serialised to JSON with a fresh Gson and stored through AppUtils against the
     * application context.
     */
    public final void setSelectedRecordVideo(AllRecordModel model) {
        AppUtils.setSelectedRecordVideo(this.appContext, new Gson().toJson(model));
    }

    public final void uploadAudio(DoubtsView listener, String courseId, InputStream inStream) {

        listener.showPleaseWaitDialog();
        // The folder suffix is built here but never used.
        if (!AppUtils.isEmpty(courseId) && !"-1".equals(courseId)) {
            courseId.concat("/");
        }

    }

    public final void uploadAudioByApi(DoubtsView listener, String courseId, Uri uri) {
        listener.showPleaseWaitDialog();
        // Builds the folder under the doubts prefix: courseId "42" gives
        // "sample_institute/doubts/42/", while an empty or "-1" courseId leaves it at
        // "sample_institute/doubts/".
        String subPath = AppUtils.isEmpty(courseId) || "-1".equals(courseId) ? "" : courseId.concat("/");
        final String internalUrl = "sample_institute/doubts/".concat(subPath);

        // The dialog is already showing when there is no network. This early return dismisses
        // it and reports the offline error.
        if (!AppUtils.isNetworkConnected(appContext)) {
            listener.dismissPleaseWaitDialog();
            handleError(listener, 1001);
            return;
        }

        // The object key is the folder plus the current time in milliseconds and ".mp3", for
        // example "sample_institute/doubts/42/<millis>.mp3".
        String audioName = System.currentTimeMillis() + ".mp3";
        // The file is resolved before any request; when uriToFile returns null, the failure only
        // shows up later in uploadFile.
        File audioFile = uriToFile(appContext, uri);
        S3GenerationModel s3GenerationModel = new S3GenerationModel(
                internalUrl + audioName,
                "https://api-server.example/",
                ""
        );

        ApiCall<S3GenerationResponce> apiCall;
        // The presign request goes to one of two endpoints depending on AppUtils.useTencentUpload,
        // with the same S3GenerationModel body in both cases.
        if (AppUtils.useTencentUpload()) {
            apiCall = getApi().generateTencentPresignedUrl(
                    "https://presign-api.example/post/generateTencentPresignedUrl",
                    s3GenerationModel
            );
            Objects.requireNonNull(apiCall);
        } else {
            apiCall = getApi().generatePresignedUrl(s3GenerationModel);
            Objects.requireNonNull(apiCall);
        }

        apiCall.enqueue(new ApiCallback<S3GenerationResponce>() {
            @Override
            public void onResponse(ApiCall<S3GenerationResponce> call, ApiResponse<S3GenerationResponce> response) {
                // Each response gets a new single-thread executor, so the blocking PUT in
                // uploadFile runs off the callback's thread.
                Executor executor = Executors.newSingleThreadExecutor();
                executor.execute(() -> handleAudioResponse(response, CustomDoubtsViewModel.this, audioFile, listener));
            }

            @Override
            public void onFailure(ApiCall<S3GenerationResponce> call, Throwable t) {
                // A presign failure only closes the dialog; the listener gets no error.
                listener.dismissPleaseWaitDialog();
            }
        });
    }

    private static void handleAudioResponse(
            ApiResponse<S3GenerationResponce> response,
            CustomDoubtsViewModel model,
            File file,
            DoubtsView listener
    ) {
        // Only a successful status below 300 moves on to the upload; every other status is passed
        // to handleErrorAuth with its code.
        if (response.raw.isSuccessful() && response.raw.code < 300) {
            S3GenerationResponce body = response.body;
            // A successful response with a null body does nothing, so the wait dialog stays open.
            if (body != null) {
                String presignedUrl = body.getData().getPresignedUrl();
                S3GenerationResponce responceBody = response.body;
                Objects.requireNonNull(responceBody);
                // The actual URL from the presign response, not the locally built key, becomes the
                // value later passed to listener.addDoubts.
                String internalUrl = responceBody.getData().getActualUrl();
                model.uploadFile(presignedUrl, file, internalUrl, "audio/*", listener);
            }
        } else {
            model.handleErrorAuth(listener, response.raw.code);
        }
    }

    /**
     * Turns a content or file URI into a File from a filesystem path; it returns null for other
     * schemes, when the query finds no row, or when the path is null.
     */
    public final File uriToFile(Context context, Uri uri) {
        String path = null;

        if ("content".equals(uri.getScheme())) {
            String[] projection = { MediaStore.Files.FileColumns.DATA };
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, projection, null, null, null);
                // Only the first row is read; getColumnIndexOrThrow throws if the provider lacks
                // the data column, and the finally block still closes the cursor.
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                    path = cursor.getString(columnIndex);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if ("file".equals(uri.getScheme())) {
            path = uri.getPath();
        }

        if (path != null) {
            return new File(path);
        }

        return null;
    }
}
