/*
 * Fetches quiz data for the quiz screens and uploads a finished attempt; each network call is
 * enqueued asynchronously and its result is handed to a screen callback. Each public request
 * method except reportQuiz passes code 1001 to handleError when isOnline is false, and most report
 * 500 on a transport failure and the HTTP status on any other reply. Submitting runs in stages.
 * saveResponseByApi writes the answers JSON to a file, records its path in fullImagePath and
 * requests a presigned URL; handlePresignedUrlResponse reads that path back and calls uploadFile,
 * which PUTs the file and then registers its URL to get the solution. Several methods cast the
 * callback to concrete fragment types, so they depend on which screen calls them.
 */
package com.tornevo.core.viewmodel;

import logging.DebugLog;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import app.config.ApiVersionHelper;

import okhttp3.Request;

import com.tornevo.core.fragment.BaseFragment;
import com.tornevo.core.fragment.QuizFragment;
import com.tornevo.core.fragment.QuizRankFragment;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PopUpResponseModel;
import com.tornevo.core.model.QuizExamsResponse;
import com.tornevo.core.model.QuizQuestionsResponse;
import com.tornevo.core.model.QuizSolutionModel;
import com.tornevo.core.model.QuizSolutionResponseModel;
import com.tornevo.core.model.QuizTitlesResponseModel;
import com.tornevo.core.model.RankResponse;
import com.tornevo.core.model.ReportQuizQuestionBodyModel;
import com.tornevo.core.model.S3GenerationModel;
import com.tornevo.core.model.S3GenerationResponce;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TopScorerItem;
import com.tornevo.core.model.TopScorersResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import screencallbacks.QuizAdapterCallback;
import screencallbacks.QuizExamsCallback;
import screencallbacks.QuizDataCallback;
import screencallbacks.QuizResponseListener;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;
import okhttp3.RequestBody;

import okhttp3.OkHttpClient;
import network.RawResponse;


/**
 * Holds two pieces of state: the application context, used to build ApiVersionHelper in getPopups,
 * and fullImagePath, which carries the saved file's path from saveResponseByApi to
 * handlePresignedUrlResponse across threads.
 */
public final class QuizMainViewModel extends CustomViewModel {
    
    private final Context appContext;
    /**
     * Starts empty and is set only by saveResponseByApi or setFullImagePath.
     * handlePresignedUrlResponse reads it when the presigned URL arrives, so a second submission
     * started before then changes which file the first one uploads.
     */
    private String fullImagePath;

    /**
     * The picked options of the quiz being attempted; QuizFragment hands its response list in when
     * its view is created.
     */
    public List<com.tornevo.core.model.QuizQuestionResponseModel> attemptResponses = new ArrayList<>();

    /** Clears the picked option of the question, so it counts as not attempted again. */
    public final void removeAttempt(com.tornevo.core.model.QuizQuestionsModel question) {
        // Compares each row's qid to the question's id with equals, so every row for that question
        // is removed, not just the first; a question with no saved row leaves the list unchanged.
        attemptResponses.removeIf(row -> row.getQid().equals(question.getId()));
    }

    public QuizMainViewModel(Application application) {
        super(application);
        // Only the application context is kept; getAppContext returns it and getPopups passes it
        // to ApiVersionHelper.
        Context applicationContext = application.getApplicationContext();
        this.appContext = applicationContext;
        this.fullImagePath = "";
    }

    /**
     * Requests quiz titles for the logged-in user from the start position, filtered by search, and
     * delivers them to showQuizTitles.
     */
    public final void getQuizTitles(int start, String search, QuizAdapterCallback quizAdapterCallback) {
        if (this.isOnline()) {
            this.getApi().getQuizTitles(start, this.getLoginManager().getUserId(), search).enqueue(new ApiCallback<QuizTitlesResponseModel>() {

                @Override
                public void onFailure(ApiCall<QuizTitlesResponseModel> apiCall, Throwable throwable) {
                    // On a transport failure the screen first receives null as its list, then
                    // handleError gets 500, so both callbacks fire.
                    quizAdapterCallback.showQuizTitles(null);
                    QuizMainViewModel.this.handleError(quizAdapterCallback, 500);
                }

                @Override
                public void onResponse(ApiCall<QuizTitlesResponseModel> apiCall, ApiResponse<QuizTitlesResponseModel> apiResponse) {
                    RawResponse rawResponse = apiResponse.raw;
                    // A reply counts as success only if isSuccessful is true and the code is below
                    // 300. A success with a null body still calls showQuizTitles, passing null
                    // instead of reporting an error.
                    if (rawResponse.isSuccessful() && rawResponse.code < 300) {
                        QuizAdapterCallback quizAdapterCallback2 = quizAdapterCallback;
                        QuizTitlesResponseModel quizTitlesResponseModel = (QuizTitlesResponseModel)apiResponse.body;
                        quizAdapterCallback2.showQuizTitles(quizTitlesResponseModel != null ? quizTitlesResponseModel.getData() : null);
                        return;
                    }
                    // Any other reply, for example a 404, passes its status straight to
                    // handleError without calling showQuizTitles.
                    QuizMainViewModel.this.handleError(quizAdapterCallback, rawResponse.code);
                }
            });
            return;
        }
        // Offline, no request is made and no list callback fires; only handleError is told, with
        // 1001.
        this.handleError(quizAdapterCallback, 1001);
    }

    /**
     * Follows the same success, failure and offline paths as getQuizTitles for the exam list, but
     * takes no start or search arguments; results go to showQuizExams.
     */
    public final void getQuizExams(QuizExamsCallback quizAdapterCallback) {
        if (this.isOnline()) {
            this.getApi().getQuizExams().enqueue(new ApiCallback<QuizExamsResponse>() {

                @Override
                public void onFailure(ApiCall<QuizExamsResponse> apiCall, Throwable throwable) {
                    quizAdapterCallback.showQuizExams(null);
                    QuizMainViewModel.this.handleError(quizAdapterCallback, 500);
                }

                @Override
                public void onResponse(ApiCall<QuizExamsResponse> apiCall, ApiResponse<QuizExamsResponse> apiResponse) {
                    RawResponse rawResponse = apiResponse.raw;
                    if (rawResponse.isSuccessful() && rawResponse.code < 300) {
                        QuizExamsCallback quizAdapterCallback2 = quizAdapterCallback;
                        QuizExamsResponse quizExamsResponse = (QuizExamsResponse)apiResponse.body;
                        quizAdapterCallback2.showQuizExams(quizExamsResponse != null ? quizExamsResponse.getData() : null);
                        return;
                    }
                    QuizMainViewModel.this.handleError(quizAdapterCallback, rawResponse.code);
                }
            });
            return;
        }
        this.handleError(quizAdapterCallback, 1001);
    }

    /**
     * Calls the same titles endpoint as getQuizTitles with an empty search string but sends the
     * result to showLatestQuiz, so one callback can fill two lists from separate calls.
     */
    public final void getLatestQuiz(int start, QuizAdapterCallback quizAdapterCallback) {
        if (this.isOnline()) {
            this.getApi().getQuizTitles(start, this.getLoginManager().getUserId(), "").enqueue(new ApiCallback<QuizTitlesResponseModel>() {

                @Override
                public void onFailure(ApiCall<QuizTitlesResponseModel> apiCall, Throwable throwable) {
                    quizAdapterCallback.showLatestQuiz(null);
                    QuizMainViewModel.this.handleError(quizAdapterCallback, 500);
                }

                @Override
                public void onResponse(ApiCall<QuizTitlesResponseModel> apiCall, ApiResponse<QuizTitlesResponseModel> apiResponse) {
                    RawResponse rawResponse = apiResponse.raw;
                    if (rawResponse.isSuccessful() && rawResponse.code < 300) {
                        QuizAdapterCallback quizAdapterCallback2 = quizAdapterCallback;
                        QuizTitlesResponseModel quizTitlesResponseModel = (QuizTitlesResponseModel)apiResponse.body;
                        quizAdapterCallback2.showLatestQuiz(quizTitlesResponseModel != null ? quizTitlesResponseModel.getData() : null);
                        return;
                    }
                    QuizMainViewModel.this.handleError(quizAdapterCallback, rawResponse.code);
                }
            });
            return;
        }
        this.handleError(quizAdapterCallback, 1001);
    }

    /**
     * When a linked course is enabled, the request goes to the API built from that course's URL,
     * and otherwise to the default API. The listener must be a QuizFragment, because both outcomes
     * cast it to one to call showQuestions.
     */
    public final void getQuizQuestions(int quizId, int userId, QuizResponseListener quizResponseListener) {
        if (this.isOnline()) {
            (AppUtils.isLinkedCourseEnabled() ? this.getStudyPassApi(AppUtils.getLinkedCourse().getApiUrl()) : this.getApi())
                    .getQuizQuestions(quizId, userId).enqueue(new ApiCallback<QuizQuestionsResponse>() {

                @Override
                public void onResponse(ApiCall<QuizQuestionsResponse> apiCall, ApiResponse<QuizQuestionsResponse> apiResponse) {
                    RawResponse rawResponse = apiResponse.raw;
                    if (rawResponse.isSuccessful() && rawResponse.code < 300) {
                        QuizResponseListener quizResponseListener2 = quizResponseListener;
                        QuizQuestionsResponse quizQuestionsResponse = (QuizQuestionsResponse)apiResponse.body;
                        List list = quizQuestionsResponse != null ? quizQuestionsResponse.getData() : null;
                        ((QuizFragment)quizResponseListener2).showQuestions(list);
                        return;
                    }
                    QuizMainViewModel.this.handleError(quizResponseListener, rawResponse.code);
                }

                @Override
                public void onFailure(ApiCall<QuizQuestionsResponse> apiCall, Throwable throwable) {
                    ((QuizFragment)quizResponseListener).showQuestions((java.util.List) null);
                    QuizMainViewModel.this.handleError(quizResponseListener, 500);
                }
            });
            return;
        }
        this.handleError(quizResponseListener, 1001);
    }

    /**
     * The callback must be a QuizRankFragment. A successful reply with a body ends its loading
     * state first and then chooses between showing scorers and reporting an empty list. A success
     * with a null body calls nothing.
     */
    public final void fetchQuizTopScorers(QuizDataCallback quizDataCallback, int quizId) {
        if (this.isOnline()) {
            this.getApi().getQuizTopScorers(quizId).enqueue(new ApiCallback<TopScorersResponseModel>() {

                @Override
                public void onFailure(ApiCall<TopScorersResponseModel> apiCall, Throwable throwable) {
                    QuizMainViewModel.this.handleError(quizDataCallback, 500);
                }

                @Override
                public void onResponse(ApiCall<TopScorersResponseModel> apiCall, ApiResponse<TopScorersResponseModel> apiResponse) {
                    RawResponse rawResponse = apiResponse.raw;
                    DebugLog.log();
                    if (rawResponse.isSuccessful() && rawResponse.code < 300) {
                        TopScorersResponseModel topScorersResponseModel = (TopScorersResponseModel)apiResponse.body;
                        if (topScorersResponseModel != null) {
                            DebugLog.log();
                            ((QuizRankFragment)quizDataCallback).loading(false);
                            // An empty list is reported as 404 instead of being shown. For
                            // example, data with zero entries calls handleError with 404, while
                            // three entries go to showTopScorers as they are.
                            if (topScorersResponseModel.getData().size() == 0) {
                                QuizMainViewModel.this.handleError(quizDataCallback, 404);
                            } else {
                                QuizDataCallback quizDataCallback2 = quizDataCallback;
                                List<TopScorerItem> list = topScorersResponseModel.getData();
                                ((QuizRankFragment)quizDataCallback2).showTopScorers(list);
                            }
                        }
                        return;
                    }
                    QuizMainViewModel.this.handleError(quizDataCallback, rawResponse.code);
                }

            });
            return;
        }
        this.handleError(quizDataCallback, 1001);
    }

    /**
     * Sends the request only when ApiVersionHelper.shouldFetch returns true for POPUP_API_VERSION.
     * Otherwise it returns without calling the callback or handleError, so the screen gets no
     * popup result at all.
     */
    public final void getPopups(QuizDataCallback quizDataCallback) {
        if (this.isOnline()) {
            ApiVersionHelper apiVersionHelper = new ApiVersionHelper(this.appContext);
            if (apiVersionHelper.shouldFetch("POPUP_API_VERSION")) {
                this.getApi().getPopUps(0, this.getLoginManager().getUserId()).enqueue(new ApiCallback<PopUpResponseModel>(){

                    @Override
                    public void onResponse(ApiCall<PopUpResponseModel> apiCall, ApiResponse<PopUpResponseModel> apiResponse) {
                        RawResponse rawResponse = apiResponse.raw;
                        if (rawResponse.isSuccessful() && rawResponse.code < 300) {
                            // saveVersion runs on every successful reply, before the body is
                            // checked, so a reply with no body is recorded the same way as one
                            // with popups; failed replies never reach it.
                            apiVersionHelper.saveVersion("POPUP_API_VERSION");
                            PopUpResponseModel popUpResponseModel = (PopUpResponseModel)apiResponse.body;
                            if (popUpResponseModel != null) {
                                QuizDataCallback quizDataCallback2 = quizDataCallback;
                                ArrayList<PopUpModel> arrayList = popUpResponseModel.getPopUpModelArrayList();
                                ((QuizRankFragment)quizDataCallback2).showPopup(arrayList);
                            } else {
                                ((QuizRankFragment)quizDataCallback).showPopup(null);
                            }
                            return;
                        }
                        QuizMainViewModel.this.handleError(quizDataCallback, rawResponse.code);
                    }

                    @Override
                    public void onFailure(ApiCall<PopUpResponseModel> apiCall, Throwable throwable) {
                        QuizMainViewModel.this.handleError(quizDataCallback, 500);
                    }
                });
            }
            return;
        }
        this.handleError(quizDataCallback, 1001);
    }

    /**
     * Shows the loading state before sending. Success clears it after writing the rank, and a
     * transport failure clears it without reporting any error.
     */
    public final void getQuizRank(int quizId, String userId, int score, int totalQuestions, QuizDataCallback quizDataCallback) {
        if (this.isOnline()) {
            ((QuizRankFragment)quizDataCallback).loading(true);
            (AppUtils.isLinkedCourseEnabled() ? this.getStudyPassApi(AppUtils.getLinkedCourse().getApiUrl()) : this.getApi())
                    .getQuizRank(quizId, userId, score, totalQuestions).enqueue(new ApiCallback<RankResponse>() {

                @Override
                public void onResponse(ApiCall<RankResponse> apiCall, ApiResponse<RankResponse> apiResponse) {
                    RawResponse rawResponse = apiResponse.raw;
                    // This method accepts any isSuccessful reply that has a body, with no check
                    // that the code is below 300, and sends other replies to handleErrorAuth
                    // rather than handleError.
                    if (rawResponse.isSuccessful() && apiResponse.body != null) {
                        QuizDataCallback quizDataCallback2 = quizDataCallback;
                        int rank = apiResponse.body.getData().getRank();
                        int total = apiResponse.body.getData().getTotal();
                        ((QuizRankFragment)quizDataCallback2).quizRankBinding.rankText.setText(String.format("%d/%d", new Object[]{rank, total}));
                        ((QuizRankFragment)quizDataCallback).loading(false);
                    } else {
                        QuizMainViewModel.this.handleErrorAuth(quizDataCallback, rawResponse.code);
                    }
                }

                @Override
                public void onFailure(ApiCall<RankResponse> apiCall, Throwable throwable) {
                    ((QuizRankFragment)quizDataCallback).loading(false);
                }
            });
            return;
        }
        this.handleError(quizDataCallback, 1001);
    }

    /**
     * The listener must be both a BaseFragment and a QuizFragment, because it is cast to
     * each. A listener of any other type throws ClassCastException.
     */
    public final void saveResponseByApi(Context context, int quizId, String responseJson, QuizResponseListener quizResponseListener) {
        if (this.isOnline()) {
            ((BaseFragment)quizResponseListener).showPleaseWaitDialog();
            // The file is stored flat in the app's files directory under a millisecond timestamp,
            // while the object key sent for the presigned URL adds a per-quiz folder; for quiz 42
            // the key is quiz_responses/42/quiz_response_<millis>.json.
            String folderPath = "quiz_responses/" + quizId + "/";
            String fileName = "quiz_response_" + System.currentTimeMillis() + ".json";
            File file = new File(context.getFilesDir(), fileName);
            // Recorded before the write so that handlePresignedUrlResponse, which runs later on an
            // executor thread, knows which file to read.
            this.fullImagePath = file.getAbsolutePath();
            try {
                BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file));
                bufferedWriter.append(responseJson);
                // close flushes the buffered text to disk; without it the upload could read a file
                // that is still empty.
                bufferedWriter.close();
            }
            catch (Exception exception) {
                exception.getMessage();
                DebugLog.log();
                ((BaseFragment)quizResponseListener).dismissPleaseWaitDialog();
            }
            S3GenerationModel s3GenerationModel = new S3GenerationModel(folderPath + fileName, "https://api.quizhost.example/", "test");
            // AppUtils.useTencent chooses which presign endpoint is called. Both return an
            // S3GenerationResponce, so one callback handles either.
            ApiCall<S3GenerationResponce> apiCall = AppUtils.useTencent() ? this.getApi().getTencentPresignedUrl("https://presign.quizhost.example/post/generateTencentPresignedUrl", s3GenerationModel) : this.getApi().getS3PresignedUrl(s3GenerationModel);
            apiCall.enqueue(new ApiCallback<S3GenerationResponce>(){

                @Override
                public void onResponse(ApiCall<S3GenerationResponce> apiCall, ApiResponse<S3GenerationResponce> apiResponse) {
                    // The upload does blocking network work, so it runs off the callback thread
                    Executors.newSingleThreadExecutor().execute(() -> handlePresignedUrlResponse(apiResponse, QuizMainViewModel.this, quizResponseListener, quizId));
                }

                @Override
                public void onFailure(ApiCall<S3GenerationResponce> apiCall, Throwable throwable) {
                    ((BaseFragment)quizResponseListener).dismissPleaseWaitDialog();
                }
            });
            return;
        }
        this.handleError(quizResponseListener, 1001);
    }

    // PUTs the local file to the presigned URL, then registers the uploaded file with the API
    final void uploadFile(String url, String filePath, String fileUrl, String contentType, QuizResponseListener quizResponseListener, String quizId) {
        try {
            OkHttpClient httpClient = new OkHttpClient.Builder().build();
            OkHttpClient.Builder httpClientBuilder = httpClient.newBuilder();
            File file = new File(filePath);
            // A null media type gives the body no content type of its own, so the Content-Type
            // header set below is the one sent with the PUT.
            RequestBody fileBody = RequestBody.create(file, null);

            Request.Builder builder = new Request.Builder();
            builder.url(url);
            builder.method("PUT", fileBody); 
            builder.header("Content-Type", contentType);
            
            Request request = builder.build();
            // Extra fields for uploadQuizSolution. The map stays empty unless a linked course is
            // enabled, in which case it holds that course's API URL and id, in insertion order.
            Map<String, String> hashMap = new LinkedHashMap<String, String>();
            
            if (AppUtils.isLinkedCourseEnabled()) {
                hashMap.put("lc_app_api_url", AppUtils.getLinkedApiUrl());
                hashMap.put("linked_course_id", AppUtils.getLinkedCourse().getId());
            }
            
            try {
                okhttp3.Call realCall = new OkHttpClient(httpClientBuilder).newCall(request);
                // execute blocks until the PUT finishes, which is why this method must not run on
                // the main thread. FirebasePerfOkHttpClient wraps the call so that Firebase
                // Performance also records the request.
                int statusCode = FirebasePerfOkHttpClient.execute(realCall).code();
                
                // Any status below 400 counts as uploaded. For example, a 200 moves on to register
                // fileUrl, while a 403 goes to handleErrorAuth.
                if (statusCode < 400) {
                    (AppUtils.isLinkedCourseEnabled() 
                            ? this.getStudyPassApi(AppUtils.getLinkedCourse().getApiUrl())
                            : this.getApi())
                            .uploadQuizSolution(hashMap, this.getLoginManager().getUserId(), quizId, fileUrl)
                            .enqueue(new ApiCallback<QuizSolutionResponseModel>() {
                                @Override
                                public void onResponse(ApiCall<QuizSolutionResponseModel> apiCall, ApiResponse<QuizSolutionResponseModel> apiResponse) {
                                    QuizSolutionModel quizSolutionModel;
                                    ((BaseFragment)quizResponseListener).dismissPleaseWaitDialog();
                                    RawResponse rawResponse = apiResponse.raw;
                                    
                                    if (rawResponse.isSuccessful() && rawResponse.code < 300) {
                                        QuizResponseListener quizResponseListener2 = quizResponseListener;
                                        QuizSolutionResponseModel quizSolutionResponseModel = (QuizSolutionResponseModel)apiResponse.body;
                                        quizSolutionModel = quizSolutionResponseModel != null 
                                                ? quizSolutionResponseModel.getData() 
                                                : null;
                                        ((QuizFragment)quizResponseListener2).showSolution(quizSolutionModel);
                                    } else {
                                        QuizMainViewModel.this.handleError(quizResponseListener, rawResponse.code);
                                    }
                                }

                                @Override
                                public void onFailure(ApiCall<QuizSolutionResponseModel> apiCall, Throwable throwable) {
                                    ((BaseFragment)quizResponseListener).dismissPleaseWaitDialog();
                                    ((QuizFragment)quizResponseListener).showSolution(null);
                                    QuizMainViewModel.this.handleError(quizResponseListener, 500);
                                }
                            });
                } else {
                    // handleErrorAuth is called on the upload thread here, whereas the IOException
                    // path below posts its error to the main looper.
                    this.handleErrorAuth(quizResponseListener, statusCode);
                }
            } catch (IOException e2) {
                // An IOException from the PUT dismisses the please-wait dialog and reports a 500 on
                // the main thread, then is rethrown unchecked so the outer catch prints it.
                new Handler(Looper.getMainLooper()).post(() -> {
                    ((BaseFragment)quizResponseListener).dismissPleaseWaitDialog();
                    QuizMainViewModel.this.handleError(quizResponseListener, 500);
                });
                throw new RuntimeException(e2);
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    /**
     * Writes the attempt to a timestamped file in the same way as saveResponseByApi, but records
     * no path and starts no upload.
     */
    public final void saveResponse(Context context, int quizId, String responseJson, QuizResponseListener quizResponseListener) {
        if (this.isOnline()) {
            ((BaseFragment)quizResponseListener).showPleaseWaitDialog();
            String file2 = "quiz_response_" + System.currentTimeMillis() + ".json";
            File file = new File(context.getFilesDir(), file2);
            try {
                BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file));
                bufferedWriter.append(responseJson);
                bufferedWriter.close();
            }
            catch (Exception exception) {
                exception.getMessage();
                DebugLog.log();
                ((BaseFragment)quizResponseListener).dismissPleaseWaitDialog();
            }
            return;
        }
        this.handleError(quizResponseListener, 1001);
    }

    /**
     * Sends the report with the question and quiz ids turned into strings. Offline it does
     * nothing, any reply is ignored, and a failure is only logged, so the caller never learns the
     * outcome.
     */
    public final void reportQuiz(int questionId, int quizId, String issue, String comment) {
        ReportQuizQuestionBodyModel reportQuizQuestionBodyModel = new ReportQuizQuestionBodyModel(this.getLoginManager().getUserId(), String.valueOf(questionId), String.valueOf(quizId), issue, comment, "https://api.quizhost.example/");
        if (this.isOnline()) {
            this.getApi().reportQuizQuestion(reportQuizQuestionBodyModel).enqueue(new ApiCallback<StatusResponseModel>(){

                @Override
                public void onResponse(ApiCall<StatusResponseModel> apiCall, ApiResponse<StatusResponseModel> apiResponse) {
                }

                @Override
                public void onFailure(ApiCall<StatusResponseModel> apiCall, Throwable throwable) {
                    throwable.toString();
                    DebugLog.log();
                }
            });
        }
    }

    public final Context getAppContext() {
        return this.appContext;
    }

    public final String getFullImagePath() {
        return this.fullImagePath;
    }

    /**
     * Replaces the path that the next handlePresignedUrlResponse will upload.
     */
    public final void setFullImagePath(String fullImagePath) {
        this.fullImagePath = fullImagePath;
    }

    // Uploads the saved response file once the presigned URL has been generated
    static final void handlePresignedUrlResponse(ApiResponse apiResponse, QuizMainViewModel quizMainViewModel, QuizResponseListener quizResponseListener, int quizId) {
        RawResponse rawResponse = apiResponse.raw;
        // Runs on the executor thread started in saveResponseByApi, so any callbacks reached from
        // here, directly or through uploadFile, start off the main thread.
        if (rawResponse.isSuccessful() && rawResponse.code < 300) {
            // A successful reply with no body uploads nothing and calls no callback.
            if (apiResponse.body != null) {
                String presignedUrl = ((S3GenerationResponce)apiResponse.body).getData().getPresignedUrl();
                String filePath = quizMainViewModel.getFullImagePath();
                String actualUrl = ((S3GenerationResponce)apiResponse.body).getData().getActualUrl();
                // The file path is whatever fullImagePath holds when this runs, and the quiz id is
                // passed on as a string. The content type given here becomes the PUT's
                // Content-Type header.
                quizMainViewModel.uploadFile(presignedUrl, filePath, actualUrl, "txt/*", quizResponseListener, String.valueOf(quizId));
            }
            return;
        }
        // A presign reply that is not a success goes to handleErrorAuth with its status code,
        // called on the executor thread.
        quizMainViewModel.handleErrorAuth(quizResponseListener, rawResponse.code);
    }
}
