package com.tornevo.core.viewmodel;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import com.tornevo.core.model.InstantDoubtsAnswerResponse;

import network.RawResponse;

import listeners.InstantDoubtsListener;

/**
 * Callback for fetching an answer; the wait dialog is dismissed on every outcome.
 */
public final class InstantDoubtsViewModel$getAnswerByQuestionId$1 extends Object implements ApiCallback<InstantDoubtsAnswerResponse> {

    final InstantDoubtsListener $listener;
    final InstantDoubtsViewModel this$0;

    public InstantDoubtsViewModel$getAnswerByQuestionId$1(InstantDoubtsListener instantDoubtsListener, InstantDoubtsViewModel instantDoubtsViewModel) {
        this.$listener = instantDoubtsListener;
        this.this$0 = instantDoubtsViewModel;
    }

    @Override
    public void onFailure(ApiCall<InstantDoubtsAnswerResponse> apiCall, Throwable th) {
        InstantDoubtsListener instantDoubtsListener = this.$listener;
        instantDoubtsListener.dismissPleaseWaitDialog();
        // The answer is cleared before the error is reported so the screen drops any earlier
        // answer.
        instantDoubtsListener.setAnswer(null);
        InstantDoubtsViewModel instantDoubtsViewModel = this.this$0;
        instantDoubtsViewModel.handleError(instantDoubtsListener, 500);
    }

    @Override
    public void onResponse(ApiCall<InstantDoubtsAnswerResponse> apiCall, ApiResponse<InstantDoubtsAnswerResponse> apiResponse) {
        InstantDoubtsListener instantDoubtsListener = this.$listener;
        instantDoubtsListener.dismissPleaseWaitDialog();
        RawResponse response = apiResponse.raw;
        // Both the library success flag and a code below 300 are required; the body is assumed
        // non-null on success.
        if (response.isSuccessful() && response.code < 300) {
            instantDoubtsListener.setAnswer(((InstantDoubtsAnswerResponse) apiResponse.body).getData());
            return;
        }
        // Non-2xx codes clear the answer without calling handleError.
        instantDoubtsListener.setAnswer(null);
    }
}
