/*
 * Decides what happens when a user taps a test or quiz title, and fetches quiz and test titles
 * from the backend. setTestTitleClick checks the question URL, the attempt flag and the purchase
 * status. offlineTestAttemptClick then compares the current time with the test window and either
 * opens the test directly or asks the server for the attempt count; for a reattempt it resets the
 * attempt before calling selectTestTitle. Before every selectTestTitle call a test mode of 1, 2 or
 * 3 is stored in shared preferences, which getTestMode reads back. Saved test papers are read from
 * shared preferences as JSON, and a shortened copy cached under its own key is searched by id to
 * learn whether a test was started or completed.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.util.ArrayMap;
import android.widget.Toast;

import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.QuizTitleByIdResponse;
import com.tornevo.core.model.ReattemptTestModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleByIdResponseModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.SessionPrefs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.config.RemoteConfig;

import screencallbacks.FetchingDataListener;

import network.ApiClient;
import network.ApiService;

import network.ApiResponse;
import network.ApiCall;
import network.ApiCallback;

import logging.DebugLog;

/**
 * Every result reaches the screen through the FetchingDataListener passed into each call, never
 * through a return value, so callers must keep that listener alive until the callbacks finish.
 */
public class VideoQuizViewModel extends CustomViewModel {
    /**
     * Reassigned by both list getters before each Gson parse, so it holds no state between calls.
     */
    private Type type;
    /**
     * Parses server date-times that carry a zone; used for the start, end and upcoming times.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
    /**
     * Formats the upcoming time for display in the long toast shown when attempts are disabled.
     */
    private final SimpleDateFormat upcomingFormat = new SimpleDateFormat("dd MMM yyyy , HH:mm a z");
    private RemoteConfig configHelper;
    private boolean viewCourseIfNotPurchased;
    SessionPrefs loginManager;
    /**
     * Taken once at construction and used only by fetchTestByTitleId; the other requests go
     * through getApi().
     */
    private ApiService api = ApiClient.getInstance().getApiService();
  
    public VideoQuizViewModel(Application application) {
        super(application);
        configHelper = RemoteConfig.INSTANCE;
        viewCourseIfNotPurchased = RemoteConfig.isViewCourseIfNotPurchased();
        loginManager = new SessionPrefs(getApplication());
    }



    /**
     * Gate order matters: a missing question URL stops everything, then only an attempt flag of
     * exactly "1" leads on to the purchase check and the time-window logic. Any other value,
     * including null, only shows toasts chosen from the saved paper state, and the listener is
     * never called on that path.
     */
    public void setTestTitleClick(FetchingDataListener videoQuizListener, TestTitleModel testTitleModel, String purchaseStatus, boolean isReattempt) {
        // An empty or null URL shows a toast and returns before any listener call or stored mode
        // change.
        if (AppUtils.isNullOrEmpty(testTitleModel.getTestQuestionUrl())) {
            Toast.makeText(getApplication(), getApplication().getResources().getString(2132018643), Toast.LENGTH_SHORT).show();
            return;
        }

        if ("1".equals(testTitleModel.getAttemptEnabled())) {
            // A paid test (free flag "0") is blocked when purchaseStatus is null or "0"; for
            // example free flag "0" with status "1" passes, and free flag "1" always passes.
            if (("0".equals(testTitleModel.getFreeFlag())) && ((purchaseStatus == null) || ("0".equals(purchaseStatus)))) {
                Toast.makeText(getApplication(), "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                return;
            }
            offlineTestAttemptClick(videoQuizListener, testTitleModel, isReattempt);
        } else {
            // Completed is checked before merely present because a completed paper is also
            // present; reversing the order would show the in-progress message for finished tests.
            if (isTestPaperPresent(testTitleModel) && getTestPaperPresent(testTitleModel).isCompleted()) {
                Toast.makeText(getApplication(), getApplication().getResources().getString(2132018571), Toast.LENGTH_SHORT).show();
            } else if (isTestPaperPresent(testTitleModel)) {
                Toast.makeText(getApplication(), getApplication().getResources().getString(2132018480), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplication(), getApplication().getResources().getString(2132017270), Toast.LENGTH_SHORT).show();
            }
            // Runs after the toast above, so a future upcoming time adds a second, longer toast.
            if (!AppUtils.isNullOrEmpty(testTitleModel.getUpcomingDateTime()) && !AppUtils.isDateTimePassed(testTitleModel.getUpcomingDateTime(), "yyyy-MM-dd HH:mm:ss z")) {
                try {
                    Date upcomingDate = format.parse(testTitleModel.getUpcomingDateTime());
                    Toast.makeText(getApplication(), AppUtils.getResourceString(2132017927) + " " + upcomingFormat.format(upcomingDate), Toast.LENGTH_LONG).show();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Opens, blocks or defers a test according to its window. When startTime equals endTime the
     * test counts as live at any moment. When startTime is after endTime it counts as live once
     * startTime is reached, with no end. For example, start 1000 and end 500 are live at now 1200
     * but not at now 900.
     */
    private void offlineTestAttemptClick(FetchingDataListener videoQuizListener, TestTitleModel testTitleModel, boolean isReattempt) {
        long startTime = AppUtils.getTimeInMillis(testTitleModel.getDateTime(), format);
        long endTime = AppUtils.getTimeInMillis(testTitleModel.getEndDateTime(), format);
        long currentTime = System.currentTimeMillis();

        // Check if the test is currently live.
        if (((currentTime >= startTime) && (currentTime <= endTime)) || (startTime == endTime) || ((currentTime >= startTime) && (startTime > endTime))) {

            // Java binds && tighter than ||, so this reads: not a reattempt AND (saved paper
            // completed OR the model says attempted and completed). A reattempt always skips this
            // block.
            if (!isReattempt && (isTestPaperPresent(testTitleModel) && getTestPaperPresent(testTitleModel).isCompleted() || (testTitleModel.isAttempted() && testTitleModel.isCompleted()))) {
                // Only a show-result flag of "1" opens a finished test in result mode 3; otherwise
                // a toast is shown and nothing opens.
                if ("1".equals(testTitleModel.getShowResult())) {
                    setTestMode(3);
                    videoQuizListener.selectTestTitle(testTitleModel, isReattempt);
                    return;
                } else {
                    Toast.makeText(getApplication(), AppUtils.getResourceString(2132018571), Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // Check if the test has not been attempted yet or is being reattempted
            if (!isTestPaperPresent(testTitleModel) || isReattempt) {
                // With no saved paper, or on a reattempt, the server attempt check runs first. A
                // saved paper that is still in progress opens directly in mode 2 with no network
                // call.
                getTestAttemptsCount(videoQuizListener, testTitleModel, isReattempt);
            } else {
                setTestMode(2);
                videoQuizListener.selectTestTitle(testTitleModel, isReattempt);
            }
        } else {
            // The test is not live: either it has not started yet or it has already ended
            if (AppUtils.isFutureDateTime(testTitleModel.getDateTime())) {
                // The start is still ahead, so only a toast with the formatted start time is
                // shown.
                Toast.makeText(getApplication(), AppUtils.getResourceString(2132018642) + " " + AppUtils.formatDateTime(testTitleModel.getDateTime()), Toast.LENGTH_SHORT).show();
            } else if ((AppUtils.isDateTimePassed(testTitleModel.getEndDateTime(), "yyyy-MM-dd hh:mm:ss z")) && (startTime <= endTime)) {
                // The window has ended and start is not after end, so the test opens in result
                // mode 3 after the toast. If neither condition holds, nothing is shown or opened.
                Toast.makeText(getApplication(), AppUtils.getResourceString(2132018641), Toast.LENGTH_SHORT).show();
                setTestMode(3);
                videoQuizListener.selectTestTitle(testTitleModel, isReattempt);
            }
        }
    }

    // Stores the test mode: 1 not attempted, 2 started but not completed, 3 completed
    public void setTestMode(int mode) {

        // apply writes asynchronously, but the in-memory preferences update at once, so
        // getTestMode sees the new value straight away.
        getSharedPreferences().edit().putInt("SHOW_RESULT", mode).apply();
    }

    public int getTestMode() {
        // Defaults to 1 (not attempted) when no mode has been stored yet.
        return getSharedPreferences().getInt("SHOW_RESULT", 1);
    }

    public ArrayList<TestPaperModel> getTestPaperList() {
        type = new TypeToken<ArrayList<TestPaperModel>>() {
        }.getType();
        // Gson returns null for a null JSON string, so a missing key becomes an empty list below
        // and callers never receive null.
        ArrayList<TestPaperModel> testPaperModelArrayList = new Gson().fromJson(getSharedPreferences().getString("TEST_PAPER_LIST", null), type);
        if (testPaperModelArrayList == null) {
            testPaperModelArrayList = new ArrayList<>();
        }
        return testPaperModelArrayList;
    }

    /**
     * Reads the cached shortened list first. Only when that key is absent is it built from the
     * full list through shortenTestPaperList, which also stores it, so later calls parse the cache
     * instead.
     */
    public ArrayList<TestPaperModel> getShortenTestPaperList() {
        type = new TypeToken<ArrayList<TestPaperModel>>() {
        }.getType();
        ArrayList<TestPaperModel> testPaperModelArrayList = new Gson().fromJson(getSharedPreferences().getString("TEST_PAPER_LIST_SHORTENED", null), type);
        if (testPaperModelArrayList == null) {
            // getTestPaperList always returns a list, so this branch builds the shortened list
            // whenever the cache is missing.
            if ((getTestPaperList() != null))
                testPaperModelArrayList = shortenTestPaperList(getTestPaperList());
            if (testPaperModelArrayList == null)
                testPaperModelArrayList = new ArrayList<>();
        }
        return testPaperModelArrayList;
    }

    /**
     * Linear search by id that returns the first match; a null testId throws NullPointerException
     * because equals is called on it.
     */
    public boolean isTestPaperPresent(String testId) {
        ArrayList<TestPaperModel> testPaperModelArrayList = getShortenTestPaperList();
        for (TestPaperModel testPaperModel : testPaperModelArrayList) {
            if (testId.equals(testPaperModel.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null when no paper matches, so callers test isTestPaperPresent first. Each call
     * re-reads and re-parses the shared preferences.
     */
    public TestPaperModel getTestPaperPresent(String testId) {
        ArrayList<TestPaperModel> testPaperModelArrayList = getShortenTestPaperList();
        for (TestPaperModel testPaperModel : testPaperModelArrayList) {
            if (testId.equals(testPaperModel.getId())) {
                return testPaperModel;
            }
        }
        return null;
    }

    /**
     * Same search keyed on the model's id; a model with a null id throws NullPointerException.
     */
    public boolean isTestPaperPresent(TestTitleModel testTitleModel) {
        ArrayList<TestPaperModel> testPaperModelArrayList = getShortenTestPaperList();
        for (TestPaperModel testPaperModel : testPaperModelArrayList) {
            if (testTitleModel.getId().equals(testPaperModel.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null when absent; the callers in this class call isTestPaperPresent before
     * dereferencing the result.
     */
    public TestPaperModel getTestPaperPresent(TestTitleModel testTitleModel) {
        ArrayList<TestPaperModel> testPaperModelArrayList = getShortenTestPaperList();
        for (TestPaperModel testPaperModel : testPaperModelArrayList) {
            if (testTitleModel.getId().equals(testPaperModel.getId())) {
                return testPaperModel;
            }
        }
        return null;
    }

    /**
     * Empties each paper's section list in place, so the objects in the caller's list are changed
     * too. The result is then stored under the shortened key. An empty input stores an empty JSON
     * array, and later reads then return that cached empty list instead of rebuilding it.
     */
    public ArrayList<TestPaperModel> shortenTestPaperList(ArrayList<TestPaperModel> testPaperModelArrayList) {
        ArrayList<TestPaperModel> shortenedTestPaperModelArrayList = new ArrayList<>();
        for (TestPaperModel testPaperModel : testPaperModelArrayList) {
            // Dropping the sections keeps the cached JSON small; id and completion state stay for
            // the presence checks.
            testPaperModel.setTestSectionModelArrayList(new ArrayList<>());
            shortenedTestPaperModelArrayList.add(testPaperModel);
        }
        getSharedPreferences().edit().putString("TEST_PAPER_LIST_SHORTENED", new Gson().toJson(shortenedTestPaperModelArrayList)).apply();
        return shortenedTestPaperModelArrayList;
    }




    /**
     * Shows the loading state, then picks the linked-course client built from that course's API
     * URL or the default client. The loading state is turned off on every path: after delivering
     * data, after an error, after a transport failure and when offline.
     */
    public void fetchQuizByTitleId(final FetchingDataListener videoQuizListener, String courseId) {
        videoQuizListener.fetchingData(true);
        if (AppUtils.isNetworkAvailable(getApplication())) {
                ApiCall<QuizTitleByIdResponse> call = AppUtils.isLinkedCourse() ? getStudyPassApi(AppUtils.getLinkedCourse().getApiUrl()).getQuizTitleById(courseId, loginManager.getUserId()) : getApi().getQuizTitleById(courseId, this.loginManager.getUserId());
                call.enqueue(new ApiCallback<QuizTitleByIdResponse>() {
                    @Override
                    public void onResponse(ApiCall<QuizTitleByIdResponse> call, ApiResponse<QuizTitleByIdResponse> response) {
                        // A non-2xx status or an empty body goes to handleError with the HTTP code
                        // instead of delivering data.
                        if (!response.raw.isSuccessful() || response.body == null) {
                            handleError(videoQuizListener, response.raw.code);
                        } else {
                            QuizTitleByIdResponse quizTitleByIdResponse = response.body;
                            DebugLog.b();
                            videoQuizListener.setQuizTitleModel(quizTitleByIdResponse.getData());
                        }
                        // Runs after setQuizTitleModel, so the listener gets the data before
                        // loading ends.
                        videoQuizListener.fetchingData(false);
                    }

                    @Override
                    public void onFailure(ApiCall<QuizTitleByIdResponse> call, Throwable throwable) {
                        DebugLog.b();
                        Toast.makeText(getApplication(), "Failed to fetch quiz", Toast.LENGTH_SHORT).show();
                        videoQuizListener.fetchingData(false);
                    }
                });
        } else {
            Toast.makeText(getApplication(), "Please check your connection", Toast.LENGTH_SHORT).show();
            videoQuizListener.fetchingData(false);
        }
    }

    /**
     * Sends id and userid. Linked courses add the app API URL and the linked course id and post to
     * the linked course's own URL. Unlike the quiz fetch, loading is turned off before the result
     * is delivered.
     */
    public void fetchTestByTitleId(final FetchingDataListener videoQuizListener, String courseId, final boolean isReattempt) {
        videoQuizListener.fetchingData(true);
        if (AppUtils.isNetworkAvailable(getApplication())) {
                Map<String, String> params = new ArrayMap<>();
                params.put("id", courseId);
                params.put("userid", loginManager.getUserId());

                if (AppUtils.isLinkedCourse()) {
                    params.put("lc_app_api_url", AppUtils.getAppApiUrl());
                    params.put("linked_course_id", AppUtils.getLinkedCourse().getId());
                }
                if(AppUtils.isLinkedCourse()){
                    // The endpoint path is appended directly, so the linked API URL must already
                    // end with a separator.
                    api.getTestTitleByIdFromUrl(AppUtils.getLinkedCourse().getApiUrl()+"get/test_title_by_id", params).enqueue(new ApiCallback<TestTitleByIdResponseModel>() {
                        @Override
                        public void onResponse(ApiCall<TestTitleByIdResponseModel> call, ApiResponse<TestTitleByIdResponseModel> response) {
                            // Turned off first, so the listener sees loading as finished even when
                            // handleError runs next.
                            videoQuizListener.fetchingData(false);
                            if (!response.raw.isSuccessful() || response.body == null) {
                                handleError(videoQuizListener, response.raw.code);
                            } else {
                                TestTitleByIdResponseModel testTitleByIdResponseModel = response.body;
                                DebugLog.b();
                                videoQuizListener.setTestTitleModel(testTitleByIdResponseModel.getTestTitleModel(), isReattempt);
                            }
                        }

                        @Override
                        public void onFailure(ApiCall<TestTitleByIdResponseModel> call, Throwable throwable) {
                            DebugLog.b();
                            Toast.makeText(getApplication(), "Failed to fetch test", Toast.LENGTH_SHORT).show();
                            videoQuizListener.fetchingData(false);
                        }
                    });
                }else{
                    api.getTestTitleById(params).enqueue(new ApiCallback<TestTitleByIdResponseModel>() {
                        @Override
                        public void onResponse(ApiCall<TestTitleByIdResponseModel> call, ApiResponse<TestTitleByIdResponseModel> response) {
                            videoQuizListener.fetchingData(false);
                            if (!response.raw.isSuccessful() || response.body == null) {
                                handleError(videoQuizListener, response.raw.code);
                            } else {
                                TestTitleByIdResponseModel testTitleByIdResponseModel = response.body;
                                DebugLog.b();
                                videoQuizListener.setTestTitleModel(testTitleByIdResponseModel.getTestTitleModel(), isReattempt);
                            }
                        }

                        @Override
                        public void onFailure(ApiCall<TestTitleByIdResponseModel> call, Throwable throwable) {
                            DebugLog.b();
                            Toast.makeText(getApplication(), "Failed to fetch test", Toast.LENGTH_SHORT).show();
                            videoQuizListener.fetchingData(false);
                        }
                    });
                }

        } else {
            Toast.makeText(getApplication(), "Please check your connection", Toast.LENGTH_SHORT).show();
            videoQuizListener.fetchingData(false);
        }
    }

    // get test Attempts

    public void getTestAttemptsCount(FetchingDataListener videoQuizListener, TestTitleModel testTitleModel, boolean isReattempt) {
        // When the network is unavailable this method does nothing: no toast, no listener call and
        // no change to the stored mode.
        if(AppUtils.isNetworkAvailable(getApplication())) {
            if (!AppUtils.isLinkedCourse() && !AppUtils.isExternalTestSeries()) {
                // The test id must be numeric; parseInt throws NumberFormatException otherwise.
                getApi().checkTestAttempts(Integer.parseInt(testTitleModel.getId()), getLoginManager().getUserId()).enqueue(new ApiCallback<AttemptTestModel>() {
                    @Override
                    public void onResponse(ApiCall<AttemptTestModel> call, ApiResponse<AttemptTestModel> response) {
                        DebugLog.b();
                        if (!response.raw.isSuccessful() || response.body == null) {
                            // An error response is passed to handleErrorTestAttempt. A reattempt
                            // then shows a toast, while a first attempt shows the maximum-attempt
                            // dialog.
                            handleErrorTestAttempt(videoQuizListener, response.raw.code);
                            if (isReattempt) {
                                Toast.makeText(getApplication(), getApplication().getResources().getString(2132018648), Toast.LENGTH_SHORT).show();
                            } else {
                                videoQuizListener.showMaxTestAttemptDialog(testTitleModel, isReattempt);
                            }
                        } else {
                            testAttemptCountSuccess(videoQuizListener, testTitleModel, isReattempt);
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<AttemptTestModel> call, Throwable throwable) {
                        // A transport failure still continues as a success, so a lost request does
                        // not stop the test from opening.
                        testAttemptCountSuccess(videoQuizListener, testTitleModel, isReattempt);
                    }
                });
            } else {
                // Linked courses use their own API URL. External test series add a client API URL
                // and use a fixed backend. Both post test_id and user_id to the same endpoint
                // path.
                ApiCall<AttemptTestModel> call;
                String url = "";
                Map<String, Object> params = new HashMap<>();
                if (AppUtils.isLinkedCourse()) {
                    url = AppUtils.getLinkedCourse().getApiUrl();
                    params.put("test_id", Integer.parseInt(testTitleModel.getId()));
                    params.put("user_id", getLoginManager().getUserId());
                } else if (AppUtils.isExternalTestSeries()) {
                    params.put("test_id", Integer.parseInt(testTitleModel.getId()));
                    params.put("user_id", getLoginManager().getUserId());
                    params.put("client_api_url", "https://client-backend.example/");
                    url = "https://exam-backend.example/";
                }
                call = getApi().checkTestAttemptsFromUrl(url + "Test_Series/check_test_attempts", params);
                call.enqueue(new ApiCallback<AttemptTestModel>() {
                    @Override
                    public void onResponse(ApiCall<AttemptTestModel> call, ApiResponse<AttemptTestModel> response) {
                        DebugLog.b();
                        if (!response.raw.isSuccessful() || response.body == null) {
                            handleErrorTestAttempt(videoQuizListener, response.raw.code);
                            if (isReattempt) {
                                Toast.makeText(getApplication(), getApplication().getResources().getString(2132018648), Toast.LENGTH_SHORT).show();
                            } else {
                                videoQuizListener.showMaxTestAttemptDialog(testTitleModel, isReattempt);
                            }
                        } else {
                            testAttemptCountSuccess(videoQuizListener, testTitleModel, isReattempt);
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<AttemptTestModel> call, Throwable throwable) {
                        testAttemptCountSuccess(videoQuizListener, testTitleModel, isReattempt);
                    }
                });
            }
        }
    }

    /**
     * isReattempt is a boxed Boolean, so a null value throws on unboxing. Reattempts go to
     * reattemptTest. Otherwise, when online, the mode is derived in the same
     * completed-before-present order as elsewhere and the test is opened; offline nothing happens.
     */
    public void testAttemptCountSuccess(FetchingDataListener videoQuizListener, TestTitleModel testTitleModel, Boolean isReattempt) {
        if (isReattempt) {
            reattemptTest(testTitleModel, videoQuizListener, isReattempt);
        }else {
            if (AppUtils.isNetworkAvailable(getApplication())) {
                if (isTestPaperPresent(testTitleModel) && getTestPaperPresent(testTitleModel).isCompleted()) {
                    setTestMode(3);
                } else if (isTestPaperPresent(testTitleModel)) {
                    setTestMode(2);
                } else {
                    setTestMode(1);
                }
                videoQuizListener.selectTestTitle(testTitleModel, isReattempt);
            }
        }
    }

    /**
     * Always opens the test in result mode 3, with no checks.
     */
    public void getTestAttempt(FetchingDataListener videoQuizListener, TestTitleModel testTitleModel, boolean isReattempt) {

        setTestMode(3);
        videoQuizListener.selectTestTitle(testTitleModel, isReattempt);

    }

    /**
     * Sends the test and user id in a ReattemptTestModel body. External test series also set a
     * client API URL on that body, and linked and external courses post to their own URL plus the
     * endpoint path.
     */
    public void reattemptTest(TestTitleModel testTitleModel, FetchingDataListener videoQuizListener, boolean isReattempt) {
        ReattemptTestModel reattemptModel = new ReattemptTestModel(testTitleModel.getId(), getLoginManager().getUserId());
        String url = "";
        Map<String, Object> params = new HashMap<>();
        if (AppUtils.isLinkedCourse()) {
            url = AppUtils.getLinkedCourse().getApiUrl();
        } else if (AppUtils.isExternalTestSeries()) {
            params.put("test_id", Integer.parseInt(testTitleModel.getId()));
            reattemptModel.setClientApiUrl("https://client-backend.example/");
            url = "https://exam-backend.example/";
        }
        // Offline, no request is sent and the test is not opened.
        if(AppUtils.isNetworkAvailable(getApplication())) {
            if (!AppUtils.isLinkedCourse() && !AppUtils.isExternalTestSeries()) {
                getApi().reattemptTest(reattemptModel).enqueue(new ApiCallback<StatusResponseModel>() {
                    @Override
                    public void onResponse(ApiCall<StatusResponseModel> call, ApiResponse<StatusResponseModel> response) {
                        DebugLog.b();
                        // The mode is reset to 1 and the test opens before the status is checked,
                        // so an error code of 400 or above still opens the test and then calls
                        // handleErrorAuth.
                        setTestMode(1);
                        videoQuizListener.selectTestTitle(testTitleModel, isReattempt);
                        if (response.raw.code >= 400) {
                            handleErrorAuth(videoQuizListener, response.raw.code);
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<StatusResponseModel> call, Throwable throwable) {
                        // On transport failure only DebugLog.b runs; the listener is not called,
                        // so the test does not open.
                        DebugLog.b();
                    }
                });
            } else {
                getApi().reattemptTestFromUrl(url + "Test_Series/reattempt_test", reattemptModel).enqueue(new ApiCallback<StatusResponseModel>() {
                    @Override
                    public void onResponse(ApiCall<StatusResponseModel> call, ApiResponse<StatusResponseModel> response) {
                        DebugLog.b();
                        // Same order as the default-client branch: mode 1 is stored and the test
                        // opens before the status code is checked.
                        setTestMode(1);
                        videoQuizListener.selectTestTitle(testTitleModel, isReattempt);
                        if (response.raw.code >= 400) {
                            handleErrorAuth(videoQuizListener, response.raw.code);
                        }

                    }

                    @Override
                    public void onFailure(ApiCall<StatusResponseModel> call, Throwable throwable) {
                        DebugLog.b();
                    }
                });
            }
        }
    }
}
