/*
 * Loads the test-pass subscription shown on a card. It shows the wait dialog, requests the
 * subscription list from a fixed exam-service endpoint with a fixed backend base as the second
 * argument, and hands the listener only the first entry.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.TestPassSubscriptionDataModel;
import com.tornevo.core.model.TestPassSubscriptionResponseModel;

import screencallbacks.TestPassSubscriptionListener;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

public final class TestPassViewModel extends CustomViewModel {
    public TestPassViewModel(Application application) {
        super(application);
    }

    /**
     * No connectivity check is made before the request. The wait dialog is dismissed on onFailure
     * and at the start of onResponse, before any success or error handling.
     */
    public final void getTestPassSubscription(TestPassSubscriptionListener cardClickListener) {
        cardClickListener.showPleaseWaitDialog();
        getApi().getTestPassSubscriptionList("https://exam-service.example/get/test_pass_subscription_list", "https://school-backend.example/").enqueue(new ApiCallback<TestPassSubscriptionResponseModel>() {
            public void onFailure(ApiCall<TestPassSubscriptionResponseModel> apiCall, Throwable th) {
                cardClickListener.dismissPleaseWaitDialog();
                TestPassViewModel.this.handleError(cardClickListener, 500);
            }

            public void onResponse(ApiCall<TestPassSubscriptionResponseModel> apiCall, ApiResponse<TestPassSubscriptionResponseModel> apiResponse) {
                cardClickListener.dismissPleaseWaitDialog();
                network.RawResponse rawResponse = apiResponse.raw;
                if (rawResponse.isSuccessful()) {
                    TestPassSubscriptionResponseModel testPassSubscriptionResponseModel = (TestPassSubscriptionResponseModel) apiResponse.body;
                    if (testPassSubscriptionResponseModel != null) {
                        // Only a successful response with a non-null body and a non-empty data
                        // list reaches the listener. Every other case falls through to handleError
                        // with the raw status code, so a successful response with empty data is
                        // reported with its own success code. From a list such as [A, B], only A
                        // is passed on.
                        if (!testPassSubscriptionResponseModel.getData().isEmpty()) {
                            TestPassSubscriptionResponseModel testPassSubscriptionResponseModel2 = (TestPassSubscriptionResponseModel) apiResponse.body;
                            cardClickListener.setTestPassSubscriptions((TestPassSubscriptionDataModel) testPassSubscriptionResponseModel2.getData().get(0));
                            return;
                        }
                    }
                }
                TestPassViewModel.this.handleError(cardClickListener, rawResponse.code);
            }
        });
    }
}
