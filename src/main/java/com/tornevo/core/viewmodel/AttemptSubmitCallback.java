/*
 * Handles the server's reply to a test-attempt submission, keeping the request, upload URL, file
 * path and listener so that a failed call can be resubmitted unchanged. On failure it reads a
 * retry counter held on the TestViewModel. Below three it resubmits; otherwise it posts work to
 * the main thread and dismisses the wait dialog. Every response, successful or not, shows the end
 * dialog, and codes of 400 or more also go to the view model's auth error handling.
 */
package com.tornevo.core.viewmodel;

import logging.DebugLog;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.UpdateTestAttemptRequestModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import listeners.TestListener;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

class AttemptSubmitCallback implements ApiCallback<TestAttemptServerResponseModel> {
    final String filePath;
    final TestListener testQuestionListener;
    final String uploadUrl;
    final TestViewModel viewModel;
    final UpdateTestAttemptRequestModel updateTestAttemptRequestModel;

    public AttemptSubmitCallback(TestViewModel testViewModel, TestListener testQuestionListener, String uploadUrl, String filePath, UpdateTestAttemptRequestModel updateTestAttemptRequestModel) {
        this.viewModel = testViewModel;
        this.testQuestionListener = testQuestionListener;
        this.uploadUrl = uploadUrl;
        this.filePath = filePath;
        this.updateTestAttemptRequestModel = updateTestAttemptRequestModel;
    }

    private void showFailureToast() {
        Toast.makeText(
                        this.viewModel.getApplication(),
                        "End With Faliure",
                        Toast.LENGTH_SHORT)
                .show();
    }

    static void showFailureToast(AttemptSubmitCallback v) {
        v.showFailureToast();
    }

    public static void invokeShowFailureToast(AttemptSubmitCallback v) {
        v.showFailureToast();
    }

    @Override
    public void onFailure(ApiCall<TestAttemptServerResponseModel> call, Throwable t) {

        // Retry the submission up to three times before giving up
        if (TestViewModel.getRetryCount(this.viewModel) < 3) {
            // Trace: counts 0, 1 and 2 each lead to a resubmission, so the first attempt plus
            // three retries are sent, and the failure seen at count 3 gives up. The count is not
            // reset here.
            int retryCount = TestViewModel.getRetryCount(this.viewModel) + 1;
            TestViewModel.setRetryCount(this.viewModel, retryCount);
            TestViewModel.retrySubmitTestQuestionsStatic(retryCount, this.updateTestAttemptRequestModel, this.viewModel, this.uploadUrl, this.filePath, this.testQuestionListener);

            FirebaseCrashlytics.getInstance().setCustomKey(
                    "Submitfaliure",
                    t.getMessage() + "/cause" + t.getCause() + "/stacktrace" + t.getStackTrace());
        } else {
            // Posting to a Handler on the main looper runs the task on the UI thread, whichever
            // thread delivers this failure.
            new Handler(Looper.getMainLooper()).post(new ViewModelTask(this, 1));
            t.toString();
            DebugLog.log();
            this.testQuestionListener.dismissPleaseWaitDialog();
        }
    }

    @Override
    public void onResponse(ApiCall<TestAttemptServerResponseModel> call, ApiResponse<TestAttemptServerResponseModel> response) {
        DebugLog.log();
        // The end dialog is shown before the code is checked, so an error response shows it too.
        this.testQuestionListener.showEndDialog();
        int code = response.raw.code;
        if (code >= 400) {
            this.viewModel.handleErrorAuth(this.testQuestionListener, code);
        }
    }
}
