/*
 * Fetches the courses linked to the current account and delivers them to a LinkedCourseListener.
 * Failures go through the inherited handleError instead. The offline check runs first and returns
 * early with 1001. Transport failures map to 500, and unsuccessful responses pass on their own
 * HTTP code.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.CourseResponseModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import screencallbacks.LinkedCourseListener;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import network.RawResponse;

public final class LinkedCourseViewModel extends CustomViewModel {
    public LinkedCourseViewModel(Application application) {
        super(application);
    }

    public final void getLinkedCourses(LinkedCourseListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        // The request passes the fixed string "-1" on every call; the method takes no id of its
        // own.
        getApi().fetchLinkedCourses("-1").enqueue(new ApiCallback<CourseResponseModel>() {
            @Override
            public void onFailure(ApiCall<CourseResponseModel> apiCall, Throwable throwable) {
                Intrinsics.checkNotNullParameter(apiCall, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                handleError(listener, 500);
            }

            @Override
            public void onResponse(ApiCall<CourseResponseModel> apiCall, ApiResponse<CourseResponseModel> apiResponse) {
                List list;
                Intrinsics.checkNotNullParameter(apiCall, "call");
                Intrinsics.checkNotNullParameter(apiResponse, "response");
                RawResponse response = apiResponse.raw;
                // Only isSuccessful is checked here; unlike the job notification view model, there
                // is no extra bound on the code.
                if (response.isSuccessful()) {
                    LinkedCourseListener linkedCourseListener = listener;
                    CourseResponseModel courseResponseModel = apiResponse.body;
                    // A successful response with no body passes null to setLinkedCourse, so the
                    // listener must accept a null list.
                    if (courseResponseModel != null) {
                        list = courseResponseModel.getData();
                    } else {
                        list = null;
                    }
                    linkedCourseListener.setLinkedCourse(list);
                    return;
                }
                handleError(listener, response.code);
            }
        });
    }
}
