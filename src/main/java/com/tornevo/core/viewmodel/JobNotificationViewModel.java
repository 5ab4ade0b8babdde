/*
 * Fetches one page of job notifications for a category and hands the list to the listener, which
 * is cast to JobNotificationFragment to receive it. Errors go through the inherited handleError as
 * a numeric code: 1001 when offline, 500 on a transport failure, or the HTTP code of a rejected
 * response. On a transport failure the fragment first gets a null list and then the error.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.fragment.JobNotificationFragment;
import com.tornevo.core.model.JobNotificationResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import screencallbacks.JobNotificationListener;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import network.RawResponse;

public final class JobNotificationViewModel extends CustomViewModel {
    public JobNotificationViewModel(Application application) {
        super(application);
    }

    public final void getJobNotification(int categoryId, int start, JobNotificationListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The connectivity check runs before any request is built, so when offline the listener
        // gets only code 1001 and nothing is enqueued.
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        getApi().getJobNotifications(categoryId, start).enqueue(new ApiCallback<JobNotificationResponse>() {
            @Override
            public void onFailure(ApiCall<JobNotificationResponse> apiCall, Throwable throwable) {
                Intrinsics.checkNotNullParameter(apiCall, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                ((JobNotificationFragment) listener).updateList(null);
                handleError(listener, 500);
            }

            @Override
            public void onResponse(ApiCall<JobNotificationResponse> apiCall, ApiResponse<JobNotificationResponse> apiResponse) {
                List list;
                Intrinsics.checkNotNullParameter(apiCall, "call");
                Intrinsics.checkNotNullParameter(apiResponse, "response");
                RawResponse response = apiResponse.raw;
                // Both conditions must hold; in every other case the raw response code itself is
                // passed to handleError rather than a fixed code.
                if (response.isSuccessful() && response.code < 300) {
                    JobNotificationListener jobListener = listener;
                    JobNotificationResponse jobNotificationResponse = apiResponse.body;
                    // An empty body still counts as success: updateList receives null and no error
                    // is raised.
                    if (jobNotificationResponse != null) {
                        list = jobNotificationResponse.getData();
                    } else {
                        list = null;
                    }
                    ((JobNotificationFragment) jobListener).updateList(list);
                    return;
                }
                handleError(listener, response.code);
            }
        });
    }
}
