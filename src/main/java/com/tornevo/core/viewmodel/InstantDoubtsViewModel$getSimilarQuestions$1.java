package com.tornevo.core.viewmodel;

import android.widget.Toast;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import com.tornevo.core.model.InstantDoubtsResponse;

import network.RawResponse;

import listeners.InstantDoubtsListener;

/**
 * Callback for the similar-question search; the dialog is always dismissed first.
 */
public final class InstantDoubtsViewModel$getSimilarQuestions$1 extends Object implements ApiCallback<InstantDoubtsResponse> {

    final InstantDoubtsListener $listener;
    final InstantDoubtsViewModel this$0;

    public InstantDoubtsViewModel$getSimilarQuestions$1(InstantDoubtsListener instantDoubtsListener, InstantDoubtsViewModel instantDoubtsViewModel) {
        this.$listener = instantDoubtsListener;
        this.this$0 = instantDoubtsViewModel;
    }

    @Override
    public void onFailure(ApiCall<InstantDoubtsResponse> apiCall, Throwable th) {
        InstantDoubtsViewModel instantDoubtsViewModel = this.this$0;
        InstantDoubtsListener instantDoubtsListener = this.$listener;
        instantDoubtsListener.dismissPleaseWaitDialog();
        instantDoubtsViewModel.handleError(instantDoubtsListener, 500);
    }

    @Override
    public void onResponse(ApiCall<InstantDoubtsResponse> apiCall, ApiResponse<InstantDoubtsResponse> apiResponse) {
        InstantDoubtsListener instantDoubtsListener = this.$listener;
        instantDoubtsListener.dismissPleaseWaitDialog();
        RawResponse response = apiResponse.raw;
        // Success requires a 2xx code; the body is assumed non-null.
        if (response.isSuccessful() && response.code < 300) {
            instantDoubtsListener.setInstantDoubts(((InstantDoubtsResponse) apiResponse.body).getData());
            return;
        }
        // Only 502 gets user feedback, as a short toast; other error codes are dropped silently.
        if (response.code == 502) {
            Toast.makeText(this.this$0.getAppContext(), "Internet Error", Toast.LENGTH_SHORT).show();
        }
    }
}
