package com.tornevo.core.viewmodel;

import android.content.SharedPreferences;

import com.tornevo.core.model.FeedResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;

import app.config.ApiVersionHelper;

import network.RawResponse;

import listeners.FeedCallback;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

/**
 * Handles the old-API response of getFeedOnPrefernceChanges, with the same caching and version
 * rules as getFeed's callbacks.
 */
public final class FeedViewModel$getFeedOnPrefernceChanges$2 implements ApiCallback<FeedResponseModel> {
    final String $courseID;
    final FeedCallback $listener;
    final ApiVersionHelper $helper;
    final FeedViewModel this$0;
    final boolean $showToast;
    final int $start;

    public FeedViewModel$getFeedOnPrefernceChanges$2(int start, ApiVersionHelper apiVersionHelper, String courseID, FeedViewModel feedViewModel, FeedCallback feedCallback, boolean showToast) {
        this.$start = start;
        this.$helper = apiVersionHelper;
        this.$courseID = courseID;
        this.this$0 = feedViewModel;
        this.$listener = feedCallback;
        this.$showToast = showToast;
    }

    @Override
    public void onFailure(ApiCall<FeedResponseModel> apiCall, Throwable th) {
        // Transport failures map to 500, and stay silent when showToast is false.
        if (this.$showToast) {
            this.this$0.handleError(this.$listener, 500);
        }
    }

    @Override
    public void onResponse(ApiCall<FeedResponseModel> apiCall, ApiResponse<FeedResponseModel> apiResponse) {
        RawResponse rawResponse = apiResponse.raw;
        // Success needs both the library's success flag and a code below 300.
        if (rawResponse.isSuccessful() && rawResponse.code < 300) {
            // A missing body is reported as 404, and only when toasts are wanted.
            if (apiResponse.body == null) {
                if (this.$showToast) {
                    this.this$0.handleError(this.$listener, 404);
                }
                return;
            }
            if (this.$start == 0) {
                FeedResponseModel feedResponseModel = (FeedResponseModel) apiResponse.body;
                // Only a non-empty first page overwrites FEED_DATA, so a blank reply keeps the
                // last good feed.
                if (!AppUtils.isEmpty(feedResponseModel.getData())) {
                    this.$helper.setVersion("POSTS_API_VERSION");
                    if ("-1".equals(this.$courseID)) {
                        SharedPreferences.Editor edit = this.this$0.getSharedPreferences().edit();
                        Gson gson = new Gson();
                        FeedResponseModel feedResponseModel2 = (FeedResponseModel) apiResponse.body;
                        edit.putString("FEED_DATA", gson.toJson(feedResponseModel2.getData())).apply();
                    }
                }
            }
            FeedCallback feedCallback = this.$listener;
            FeedResponseModel feedResponseModel3 = (FeedResponseModel) apiResponse.body;
            // Every successful page reaches the listener, whether or not it was cached.
            feedCallback.setView(feedResponseModel3.getData());
            return;
        }
        // Non-2xx codes go to handleError when toasts are wanted, otherwise to handleErrorAuth.
        if (this.$showToast) {
            this.this$0.handleError(this.$listener, rawResponse.code);
        } else {
            this.this$0.handleErrorAuth(this.$listener, rawResponse.code);
        }
    }
}
