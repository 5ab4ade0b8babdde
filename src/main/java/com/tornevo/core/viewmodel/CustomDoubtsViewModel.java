package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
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

import j1.ImageCardBinding;
import j1.RequestBuilder;

import q1.DoubtsView;

import v6.N_2;
import v6.S_2;
import v6.c_2;
import v6.f_2;

import z5.B_2;
import z5.v_2;
import z5.w_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class CustomDoubtsViewModel extends CustomViewModel {

    private final Context appContext;

    public CustomDoubtsViewModel(Application application) {
        super(application);
        Context applicationContext = application.getApplicationContext();
        this.appContext = applicationContext;
    }

    // Uploads the file with a PUT to the presigned URL, then hands the final URL to the listener.
    final void uploadFile(String url, File file, String internalUrl, String mediaType, DoubtsView listener) {
        try {
            v_2 builder = new w_2().a();
            w_2 client = new w_2(builder);
            // A null file, for example from uriToFile, fails here and is swallowed by the outer
            // catch.
            Objects.requireNonNull(file);
            N_2 fileRequestBody = new N_2(file, null, 1);
            RequestBuilder requestBuilder2 = new RequestBuilder(5);
            requestBuilder2.url(url);
            requestBuilder2.method("PUT", fileRequestBody);
            requestBuilder2.addHeader("Content-Type", mediaType);
            ImageCardBinding request = requestBuilder2.build();

            try {
                // Looper.prepare throws if the current thread already has a Looper. This method
                // must therefore run on a thread that has none, as the executor thread from
                // uploadAudioByApi does.
                Looper.prepare();
                B_2 response = FirebasePerfOkHttpClient.execute(new D5.i(client, request));
                // A status of 400 or more is reported through handleErrorAuth and the listener is
                // not told about the upload. The please-wait dialog is dismissed only on the
                // success path below.
                if (response.d >= 400) {
                    handleErrorAuth(listener, response.d);
                    return;
                }
                listener.dismissPleaseWaitDialog();
                // The URL passed on is the one the presign service returned, not the presigned PUT
                // URL. That keeps the stored link free of the upload signature.
                listener.addDoubts("", internalUrl);
            } catch (IOException e) {
                // The IOException is rethrown unchecked and then caught by the outer handler,
                // which only prints it. A network failure here leaves the dialog open and the
                // listener uncalled.
                throw new RuntimeException(e);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void addNewDoubt(DoubtsView listener, AddDoubtModel model, boolean hasImage) {
        if (!isOnline()) {
            // 1001 is the code passed to handleError when the device is offline, and it is used
            // the same way throughout this class.
            handleError(listener, 1001);
            return;
        }

        // The dialog is shown only for text-only doubts. When an image or audio URL is present,
        // the upload path has already shown it.
        if (AppUtils.isEmpty(model.getImageUrl()) && AppUtils.isEmpty(model.getAudio())) {
            listener.showPleaseWaitDialog();
        }

        // The API takes the image flag as the string "1" or "0", not a boolean.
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
        ).M0(new f_2<CustomResponse>() {
            @Override
            public void onResponse(c_2<CustomResponse> call, S_2<CustomResponse> response) {
                listener.dismissPleaseWaitDialog();

                // The false argument marks a doubt, not a comment. addNewDoubtComment passes true
                // for the same callback.
                if (response.a.c()) {
                    listener.doubtAddedSuccessfully(false);
                } else {
                    handleError(listener, response.a.d);
                }
            }

            @Override
            public void onFailure(c_2<CustomResponse> call, Throwable t) {
                listener.dismissPleaseWaitDialog();
                // Transport failures are reported as the generic code 500, whatever the cause.
                handleError(listener, 500);
            }
        });
    }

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
        ).M0(new f_2<CustomResponse>() {
            @Override
            public void onResponse(c_2<CustomResponse> call, S_2<CustomResponse> response) {
                listener.dismissPleaseWaitDialog();
                if (response.a.c()) {
                    listener.doubtAddedSuccessfully(true);
                } else {
                    handleError(listener, response.a.d);
                }
            }

            @Override
            public void onFailure(c_2<CustomResponse> call, Throwable t) {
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

        // "-1" is sent as the first argument for all list fetches in this class.
        getApi().getDoubtComments("-1", doubtId).M0(new f_2<DoubtCommentResponseModel>() {
            @Override
            public void onResponse(c_2<DoubtCommentResponseModel> call, S_2<DoubtCommentResponseModel> response) {
                // A non-success response is ignored silently, unlike the add and remove calls,
                // which route the status to handleError.
                if (response.a.c()) {
                    DoubtCommentResponseModel body = response.b;
                    Objects.requireNonNull(body);
                    listener.setDoubtComments(body.getData());
                }
            }

            @Override
            public void onFailure(c_2<DoubtCommentResponseModel> call, Throwable t) {
                handleError(listener, 500);
            }
        });
    }

    public final void getDoubtExams(DoubtsView listener) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }

        getApi().getDoubtExams("-1").M0(new f_2<DoubtExamResponseModel>() {
            @Override
            public void onResponse(c_2<DoubtExamResponseModel> call, S_2<DoubtExamResponseModel> response) {
                if (response.a.c()) {
                    SharedPreferences.Editor editor = getEditor();
                    Gson gson = new Gson();
                    DoubtExamResponseModel body = response.b;
                    Objects.requireNonNull(body);
                    // The exam list is cached as JSON under "DOUBT_EXAMS" before the listener is
                    // updated, so readers of that preference see the latest successful fetch.
                    editor.putString("DOUBT_EXAMS", gson.toJson(body.getData())).apply();
                    listener.setDoubtExams(body.getData());
                }
            }

            @Override
            public void onFailure(c_2<DoubtExamResponseModel> call, Throwable t) {
                handleError(listener, 500);
            }
        });
    }

    public final void getDoubtList(DoubtsView listener, String userId, String courseId) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }

        getApi().getDoubtList("-1", userId, courseId).M0(new f_2<DoubtListResponseModel>() {
            @Override
            public void onResponse(c_2<DoubtListResponseModel> call, S_2<DoubtListResponseModel> response) {
                if (response.a.c()) {
                    DoubtListResponseModel body = response.b;
                    Objects.requireNonNull(body);
                    listener.setDoubtList(body.getData());
                }
            }

            @Override
            public void onFailure(c_2<DoubtListResponseModel> call, Throwable t) {
                handleError(listener, 500);
            }
        });
    }

    public final void getTeachers(DoubtsView listener, int courseId, String itemType) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }

        Map<String, String> map = new LinkedHashMap<>();
        map.put("courseid", String.valueOf(courseId));
        // A courseId of -1 sends only "courseid". The item_type filter is added only for a real
        // course.
        if (courseId != -1) {
            map.put("item_type", itemType);
        }
        getApi().getTeachers(map).M0(new f_2<TeacherCourseResponseModel>() {
            @Override
            public void onResponse(c_2<TeacherCourseResponseModel> call, S_2<TeacherCourseResponseModel> response) {
                // The extra status check below 300 means redirect-like codes are not treated as
                // success.
                if (response.a.c() && response.a.d < 300) {
                    TeacherCourseResponseModel body = response.b;
                    Objects.requireNonNull(body);
                    listener.setTeachers(body.getData());
                }
            }

            @Override
            public void onFailure(c_2<TeacherCourseResponseModel> call, Throwable t) {
                handleError(listener, 500);
            }
        });
    }


    public final void removeDoubt(DoubtsView listener, String doubtId) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }

        getApi().removeDoubt(doubtId).M0(new f_2<CustomResponse>() {
            @Override
            public void onResponse(c_2<CustomResponse> call, S_2<CustomResponse> response) {
                if (response.a.c()) {
                    // The false argument marks a doubt removal. removeDoubtComment passes true.
                    listener.doubtDeletedSuccessfully(false);
                } else {
                    handleError(listener, response.a.d);
                }
            }

            @Override
            public void onFailure(c_2<CustomResponse> call, Throwable t) {
                handleError(listener, 500);
            }
        });
    }

    public final void removeDoubtComment(DoubtsView listener, String commentId) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }

        getApi().removeDoubtComment(commentId).M0(new f_2<CustomResponse>() {
            @Override
            public void onResponse(c_2<CustomResponse> call, S_2<CustomResponse> response) {
                if (response.a.c()) {
                    listener.doubtDeletedSuccessfully(true);
                } else {
                    handleError(listener, response.a.d);
                }
            }

            @Override
            public void onFailure(c_2<CustomResponse> call, Throwable t) {
                handleError(listener, 500);
            }
        });
    }
    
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
        // A courseId that is empty or "-1" means no course folder. For example, "42" gives
        // "sample_institute/doubts/42/", while "-1" gives "sample_institute/doubts/".
        String subPath = AppUtils.isEmpty(courseId) || "-1".equals(courseId) ? "" : courseId.concat("/");
        final String internalUrl = "sample_institute/doubts/".concat(subPath);

        // The dialog is already showing when there is no network. This early return neither
        // dismisses it nor reports an error.
        if (!AppUtils.isNetworkConnected(appContext)) {
            return;
        }

        // The file name is the current time in milliseconds plus ".mp3", so two uploads in the
        // same millisecond share a key.
        String audioName = androidx.fragment.app.a_2.g(System.currentTimeMillis(), ".mp3");
        File audioFile = uriToFile(appContext, uri);
        S3GenerationModel s3GenerationModel = new S3GenerationModel(
                com.google.crypto.tink.streamingaead.a_2.g(internalUrl, audioName),
                "https://api-server.example/",
                ""
        );

        c_2<S3GenerationResponce> apiCall;
        // The service is chosen at call time. The Tencent path posts to a fixed absolute URL,
        // while the other goes through the API's own base URL.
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

        apiCall.M0(new f_2<S3GenerationResponce>() {
            @Override
            public void onResponse(c_2<S3GenerationResponce> call, S_2<S3GenerationResponce> response) {
                // A new single-thread executor is created for each response so that the blocking
                // PUT in uploadFile stays off the callback thread. That thread is also fresh, so
                // Looper.prepare there is reached only once per thread.
                Executor executor = Executors.newSingleThreadExecutor();
                executor.execute(() -> handleAudioResponse(response, CustomDoubtsViewModel.this, audioFile, listener));
            }

            @Override
            public void onFailure(c_2<S3GenerationResponce> call, Throwable t) {
                listener.dismissPleaseWaitDialog();
            }
        });
    }

    /**
     * Runs on a worker thread after the presign call returns. A failing status goes to
     * handleErrorAuth. A passing status with a null body does nothing, so the please-wait dialog
     * shown by uploadAudioByApi stays open.
     */
    private static void handleAudioResponse(
            S_2<S3GenerationResponce> response,
            CustomDoubtsViewModel model,
            File file,
            DoubtsView listener
    ) {
        // Both checks must hold. A status below 300 is required on top of the first test before
        // the presigned URL is used.
        if (response.a.c() && response.a.d < 300) {
            S3GenerationResponce body = response.b;
            if (body != null) {
                String presignedUrl = body.getData().getPresignedUrl();
                S3GenerationResponce responceBody = response.b;
                Objects.requireNonNull(responceBody);
                String internalUrl = responceBody.getData().getActualUrl();
                model.uploadFile(presignedUrl, file, internalUrl, "audio/*", listener);
            }
        } else {
            model.handleErrorAuth(listener, response.a.d);
        }
    }

    /**
     * Returns null when the scheme is neither "content" nor "file", when the query finds no row,
     * or when the DATA column is null. Callers must handle a null File.
     */
    public final File uriToFile(Context context, Uri uri) {
        String path = null;

        if ("content".equals(uri.getScheme())) {
            String[] projection = { MediaStore.Files.FileColumns.DATA };
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, projection, null, null, null);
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
