/*
 * Drives the chain of requests that builds a test result screen. fetchTestAttemptWithUrl finds the
 * user's attempt for the selected test, and fetchTestPaper loads the answer paper from the
 * attempt's answer URL and saves it. fetchTestQuestionsSolution then loads the solutions, and
 * fetchTestQuestionsSolutionTranslated may load a second solution set before moveToResultFragment
 * is called. The selected test and the current and completed papers come from a TestViewModel
 * built on the same Application. Errors at each step go through handleErrorAndDismissDialog, which
 * tells the callback the report failed before the shared error handling runs.
 */
package com.tornevo.core.viewmodel;

import logging.DebugLog;

import android.app.Application;
import android.util.ArrayMap;
import android.widget.Toast;

import com.tornevo.core.model.TestAttemptModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.config.RemoteConfig;

import screencallbacks.TestResultCallback;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

public class TestResultViewModel extends CustomViewModel {
    /**
     * Supplies the selected test title and the current and completed test papers used throughout
     * the chain, and the fetched paper is saved into it.
     */
    TestViewModel testViewModel;

    public TestResultViewModel(Application application) {
        super(application);
        this.testViewModel = new TestViewModel(application);
    }

    /**
     * Entry point of the chain. If the test view model already holds a completed paper, the
     * attempt and paper requests are skipped and only the solutions are fetched. z10 is passed
     * unchanged to fetchTestPaper.
     */
    public void fetchTestAttemptWithUrl(TestResultCallback testResultCallback, boolean z10) {
        String apiUrl;
        DebugLog.log();
        if (this.testViewModel.getCurrentCompletedTestPaper() != null) {
            fetchTestQuestionsSolution(testResultCallback);
        } else if (AppUtils.isNetworkAvailable(this.getApplication())) {
            ArrayMap<String, Object> arrayMap = new ArrayMap<String, Object>();
            // In this branch the request map always carries test_id from the selected test and
            // user_id from the login manager; the branch below adds the host-specific keys.
            arrayMap.put("test_id", this.testViewModel.getSelectedTestTitle().getId());
            arrayMap.put("user_id", this.getLoginManager().getUserId());
            apiUrl = "";
            // Linked-course and test-pass apps fetch the attempt from their own API host
            if (AppUtils.isLinkedCourse()) {
                apiUrl = AppUtils.getLinkedCourse().getApiUrl();
                arrayMap.put("lc_app_api_url", AppUtils.getAppApiUrl());
                arrayMap.put("linked_course_id", AppUtils.getLinkedCourse().getId());
            } else if (AppUtils.isTestPass()) {
                arrayMap.put("lc_app_api_url", AppUtils.getAppApiUrl());
                arrayMap.put("client_api_url", "https://school-backend.example/");
                apiUrl = "https://exam-service.example/";
            }

            // When neither flag is set, the attempt comes from the default API and apiUrl stays
            // empty and unused. If both flags are set, the linked course wins, because it is
            // checked first above and apiUrl then holds its URL.
            if (!AppUtils.isLinkedCourse() && !AppUtils.isTestPass()) {

                ApiCall<TestAttemptServerResponseModel> testAttemptWithUrl = this.getApi().getTestAttemptWithUrls(arrayMap);
                testAttemptWithUrl.enqueue(new ApiCallback<TestAttemptServerResponseModel>() {
                    @Override
                    public void onFailure(ApiCall<TestAttemptServerResponseModel> call, Throwable t) {
                        handleErrorAndDismissDialog(testResultCallback, 500);
                    }

                    @Override
                    public void onResponse(ApiCall<TestAttemptServerResponseModel> call, ApiResponse<TestAttemptServerResponseModel> apiResponse) {
                        network.RawResponse responseRaw = apiResponse.raw;
                        DebugLog.log();
                        responseRaw = apiResponse.raw;
                        // A response must be successful and also have a code below 300. A non-null
                        // body without a result model is reported as 404; otherwise its test
                        // attempt goes on to fetchTestPaper together with z10.
                        if (responseRaw.isSuccessful() && responseRaw.code < 300) {
                            if (apiResponse.body != null) {
                                DebugLog.log();
                                TestAttemptServerResponseModel testAttempt = apiResponse.body;
                                if (testAttempt.getTestResultResponseModel() == null) {
                                    handleErrorAndDismissDialog(testResultCallback, 404);
                                } else {
                                    fetchTestPaper(testResultCallback, testAttempt.getTestResultResponseModel().getTestAttempt(), z10);
                                }
                            }
                        } else {
                            // Error statuses are passed to both handlers: handleErrorAuth first,
                            // then handleErrorAndDismissDialog, which also signals
                            // errorGeneratingReport.
                            handleErrorAuth(testResultCallback, responseRaw.code);
                            handleErrorAndDismissDialog(testResultCallback, responseRaw.code);
                        }
                    }
                });
            } else {

                // apiUrl ends with a slash in the test-pass case, so the path is appended directly.
                ApiCall<TestAttemptServerResponseModel> attemptWithUrls = this.getApi().getTestAttemptWithUrlsByUrl(apiUrl + "Test_Series/test_attempt_with_urls", arrayMap);
                attemptWithUrls.enqueue(new ApiCallback<TestAttemptServerResponseModel>() {
                    @Override
                    public void onFailure(ApiCall<TestAttemptServerResponseModel> call, Throwable t) {
                        handleErrorAndDismissDialog(testResultCallback, 500);
                    }

                    @Override
                    public void onResponse(ApiCall<TestAttemptServerResponseModel> call, ApiResponse<TestAttemptServerResponseModel> apiResponse) {
                        network.RawResponse responseRaw = apiResponse.raw;
                        DebugLog.log();
                        responseRaw = apiResponse.raw;
                        // Same response handling as the default-host call above; only the request
                        // target differs.
                        if (responseRaw.isSuccessful() && responseRaw.code < 300) {
                            if (apiResponse.body != null) {
                                DebugLog.log();
                                TestAttemptServerResponseModel testAttempt = apiResponse.body;
                                if (testAttempt.getTestResultResponseModel() == null) {
                                    handleErrorAndDismissDialog(testResultCallback, 404);
                                } else {
                                    fetchTestPaper(testResultCallback, testAttempt.getTestResultResponseModel().getTestAttempt(), z10);
                                }
                            }
                        } else {
                            handleErrorAuth(testResultCallback, responseRaw.code);
                            handleErrorAndDismissDialog(testResultCallback, responseRaw.code);
                        }
                    }
                });
            }
        } else {
            this.handleErrorAndDismissDialog(testResultCallback, 1001);
        }

    }

    /**
     * Loads the answer paper from the attempt's answer URL, passing the remote-config referral
     * code. A paper with a null or empty section list counts as a failed result: a short toast is
     * shown and the callback is closed, without going through the error handlers.
     */
    public void fetchTestPaper(TestResultCallback testResultCallback, TestAttemptModel testAttemptModel, boolean z10) {
        DebugLog.log();
        if (AppUtils.isNetworkAvailable(this.getApplication())) {
            ApiCall<TestPaperModel> paper = this.getApi().getTestPaper(testAttemptModel.getAnswerUrl(), RemoteConfig.getPlayerReferalCode());
            paper.enqueue(new ApiCallback<TestPaperModel>() {
                @Override
                public void onFailure(ApiCall<TestPaperModel> call, Throwable t) {
                    t.toString();
                    DebugLog.log();
                    handleErrorAndDismissDialog(testResultCallback, 500);
                }

                @Override
                public void onResponse(ApiCall<TestPaperModel> call, ApiResponse<TestPaperModel> apiResponse) {
                    network.RawResponse responseRaw = apiResponse.raw;
                    DebugLog.log();
                    responseRaw = apiResponse.raw;
                    if (responseRaw.isSuccessful() && responseRaw.code < 300) {
                        if (apiResponse.body != null) {
                            DebugLog.log();
                            TestPaperModel testSolution = apiResponse.body;
                            if (AppUtils.isNullOrEmpty(testSolution.getTestSectionModelArrayList())) {
                                Toast.makeText(getApplication(), "Error while retrieving the result. Please try again!",
                                        Toast.LENGTH_SHORT).show();
                                testResultCallback.close();
                            } else {
                                // Saving comes before fetchTestQuestionsSolution, whose results
                                // are later passed on together with
                                // testViewModel.getCurrentTestPaper().
                                testViewModel.saveTestPaper(testSolution);
                                fetchTestQuestionsSolution(testResultCallback);
                            }
                        }
                    } else {
                        handleErrorAndDismissDialog(testResultCallback, responseRaw.code);
                    }
                }
            });
        } else {
            this.handleErrorAndDismissDialog(testResultCallback, 1001);
        }
    }

    /**
     * Loads the solutions from the selected test's question URL. If the selected test has no
     * second question URL, the result screen opens with a null translated list. Otherwise the
     * first list is carried into the translated fetch. A successful response with a null body
     * shows the toast and closes, just as an empty paper does.
     */
    public void fetchTestQuestionsSolution(TestResultCallback testResultCallback) {
        DebugLog.log();
        if (AppUtils.isNetworkAvailable(this.getApplication())) {
            ApiCall<List<TestQuestionSolutionModel>> somethingVerySpecial = this.getApi().getTestQuestionSolutions(this.testViewModel.getSelectedTestTitle().getTestQuestionUrl(), RemoteConfig.getPlayerReferalCode());
            somethingVerySpecial.enqueue(new ApiCallback<List<TestQuestionSolutionModel>>() {
                @Override
                public void onFailure(ApiCall<List<TestQuestionSolutionModel>> call, Throwable t) {
                    handleErrorAndDismissDialog(testResultCallback, 500);
                }

                @Override
                public void onResponse(ApiCall<List<TestQuestionSolutionModel>> call, ApiResponse<List<TestQuestionSolutionModel>> apiResponse) {
                    network.RawResponse responseRaw = apiResponse.raw;
                    DebugLog.log();
                    responseRaw = apiResponse.raw;
                    if (responseRaw.isSuccessful() && responseRaw.code < 300) {
                        if (apiResponse.body != null) {
                            if (AppUtils.isTextEmpty(testViewModel.getSelectedTestTitle().getTestQuestionUrl2())) {
                                testResultCallback.moveToResultFragment(testViewModel.getCurrentTestPaper(), apiResponse.body, null);
                            } else {
                                fetchTestQuestionsSolutionTranslated(testResultCallback, apiResponse.body);
                            }
                        } else {
                            Toast.makeText(getApplication(), "Error while retrieving the result. Please try again!",
                                    Toast.LENGTH_SHORT).show();
                            testResultCallback.close();
                        }
                    } else {
                        handleErrorAndDismissDialog(testResultCallback, responseRaw.code);
                    }
                }
            });
        } else {
            this.handleErrorAndDismissDialog(testResultCallback, 1001);
        }
    }

    /**
     * Fetches the second solution set from getTestQuestionUrl2. It then opens the result screen
     * with the current paper, the first list from the caller and this list, in that order.
     */
    public void fetchTestQuestionsSolutionTranslated(TestResultCallback testResultCallback, List<TestQuestionSolutionModel> list) {
        DebugLog.log();
        if (AppUtils.isNetworkAvailable(this.getApplication())) {
            ApiCall<List<TestQuestionSolutionModel>> somethingVerySpecial = this.getApi().getTestQuestionSolutions(this.testViewModel.getSelectedTestTitle().getTestQuestionUrl2(), RemoteConfig.getPlayerReferalCode());
            somethingVerySpecial.enqueue(new ApiCallback<List<TestQuestionSolutionModel>>() {
                @Override
                public void onFailure(ApiCall<List<TestQuestionSolutionModel>> call, Throwable t) {
                    handleErrorAndDismissDialog(testResultCallback, 500);
                }

                @Override
                public void onResponse(ApiCall<List<TestQuestionSolutionModel>> call, ApiResponse<List<TestQuestionSolutionModel>> apiResponse) {
                    network.RawResponse responseRaw = apiResponse.raw;
                    DebugLog.log();
                    responseRaw = apiResponse.raw;
                    if (responseRaw.isSuccessful() && responseRaw.code < 300) {
                        if (apiResponse.body != null) {
                            testResultCallback.moveToResultFragment(testViewModel.getCurrentTestPaper(), list, apiResponse.body);
                        }
                    } else {
                        handleErrorAndDismissDialog(testResultCallback, responseRaw.code);
                    }
                }
            });
        } else {
            this.handleErrorAndDismissDialog(testResultCallback, 1001);
        }
    }

    /**
     * errorGeneratingReport is called before handleError, so the callback learns that the report
     * failed before the generic handling for code n runs.
     */
    public void handleErrorAndDismissDialog(TestResultCallback testResultCallback, int n) {
        testResultCallback.errorGeneratingReport();
        this.handleError(testResultCallback, n);
    }

    /**
     * Deletes the stored test paper whose id equals id and writes the list back as JSON under
     * TEST_PAPER_LIST. If several papers share the id, the loop keeps the last match and only that
     * one is removed. With no match, the list is still shortened and saved. id must be non-null,
     * since equals is called on it.
     */
    public void removeTestAttempt(String id) {
        ArrayList<TestPaperModel> testPaperList = this.testViewModel.getTestPaperList();
        TestPaperModel paperModel = null;
        for (TestPaperModel paperModel2 : testPaperList) {
            if (id.equals(paperModel2.getId())) {
                paperModel = paperModel2;
            }
        }

        if (paperModel != null) {
            testPaperList.remove(paperModel);
        }

        // shortenTestPaperList receives the list after removal, and the saved JSON is then built
        // from that same list object.
        this.testViewModel.shortenTestPaperList(testPaperList);
        this.getEditor().putString("TEST_PAPER_LIST", new Gson().toJson(testPaperList));
        this.getEditor().commit();
    }
}
