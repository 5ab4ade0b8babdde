/*
 * Receives the server's answer to a test-attempt submission for TestViewModel, and keeps the
 * values needed to send the same submission again. A transport failure raises the retry count
 * stored on the view model and asks TestViewModel to resubmit with the same request, URL and file
 * path. Once the count reaches three, a failure toast is posted to the main thread and the wait
 * dialog closes. Because the count lives on the view model, every callback built for the same view
 * model reads and writes the same counter.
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

/**
 * Callback for submitting a test attempt. It retries on transport failure and shows the end dialog
 * once any response arrives.
 */
class LinkedAttemptSubmitCallback implements ApiCallback<TestAttemptServerResponseModel> {
    /**
     * These fields are kept so that a retry can rebuild exactly the same submission.
     */
    final String filePath;
    final TestListener testQuestionListener;
    final String uploadUrl;
    final TestViewModel viewModel;
    final UpdateTestAttemptRequestModel updateTestAttemptRequestModel;

    public LinkedAttemptSubmitCallback(TestViewModel testViewModel, TestListener testQuestionListener, String uploadUrl, String filePath, UpdateTestAttemptRequestModel updateTestAttemptRequestModel) {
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

    /**
     * The static wrappers let code outside this class that holds the callback call the private
     * toast method.
     */
    static void showFailureToast(LinkedAttemptSubmitCallback v) {
        v.showFailureToast();
    }

    public static void invokeShowFailureToast(LinkedAttemptSubmitCallback v) {
        v.showFailureToast();
    }

    @Override
    public void onFailure(ApiCall<TestAttemptServerResponseModel> call, Throwable t) {

        // Retry the submission up to three times before giving up
        if (TestViewModel.getRetryCount(this.viewModel) < 3) {
            // The count read before this step decides the path. Counts 0, 1 and 2 start retries 1,
            // 2 and 3, and a failure seen at count 3 stops, so at most four requests go out.
            int retryCount = TestViewModel.getRetryCount(this.viewModel) + 1;
            TestViewModel.setRetryCount(this.viewModel, retryCount);
            // The new count is stored before the retry is sent, so the next failure callback sees
            // it.
            TestViewModel.retrySubmitTestQuestionsStatic(retryCount, this.updateTestAttemptRequestModel, this.viewModel, this.uploadUrl, this.filePath, this.testQuestionListener);

            // The failure details are recorded only on the retry path.
            FirebaseCrashlytics.getInstance().setCustomKey(
                    "Submitfaliure",
                    t.getMessage() + "/cause" + t.getCause() + "/stacktrace" + t.getStackTrace());
        } else {
            // Posted to the main looper because onFailure may run off the UI thread, and the toast
            // needs a looper. Task 0 is the one used by this callback.
            new Handler(Looper.getMainLooper()).post(new ViewModelTask(this, 0));
            t.toString();
            DebugLog.log();
            // The dialog is dismissed only after the last retry fails, and it stays up during the
            // retries.
            this.testQuestionListener.dismissPleaseWaitDialog();
        }
    }

    @Override
    public void onResponse(
            ApiCall<TestAttemptServerResponseModel> call,
            ApiResponse<TestAttemptServerResponseModel> response) {
        DebugLog.log();
        // The end dialog is shown for every HTTP response, even error codes. Codes of 400 and
        // above additionally go to the auth handler.
        this.testQuestionListener.showEndDialog();
        // For example, a 401 shows the end dialog and is then passed to handleErrorAuth, while a
        // 200 or 302 only shows the dialog.
        int code = response.raw.code;
        if (code >= 400) {
            this.viewModel.handleErrorAuth(this.testQuestionListener, code);
        }
    }
}
