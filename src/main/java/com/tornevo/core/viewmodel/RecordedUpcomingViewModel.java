/*
 * Fetches a course's recorded and upcoming classes and pushes the result straight into one
 * fragment. The request goes either to the main API or, for an active linked course, to a path
 * appended to that course's API base; both branches handle the reply the same way. The fragment's
 * loading flag is switched on before the request and off in every callback. Failures end in one of
 * three ways: an empty-state view, the inherited handleErrorAuth, or handleError when offline.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.fragment.RecordedUpcomingFragment;
import com.tornevo.core.model.RecordedUpcomingDataModel;
import com.tornevo.core.model.RecordedUpcomingResponseModel;
import com.tornevo.core.utils.AppUtils;

import screencallbacks.RecordedUpcomingView;

import network.ApiResponse;
import network.ApiCall;
import network.ApiCallback;

public class RecordedUpcomingViewModel extends CustomViewModel {
    private static final String TAG = "RecordedUpcomingViewModel";


    public RecordedUpcomingViewModel(Application application) {
        super(application);
    }

    /**
     * Precondition: view must be a RecordedUpcomingFragment, since it is cast up front and the
     * cast reference is used in every callback.
     */
    public void getRecordedUpcomingClasses(RecordedUpcomingView view, String courseId) {
        final RecordedUpcomingFragment fragment = (RecordedUpcomingFragment) view;
        final RecordedUpcomingView listener = fragment;
        fragment.loadingData(true);
        // Loading is raised before the online check, so it is already on whichever branch runs.
        if (this.isOnline()) {
            if (!AppUtils.isLinkedCourse()) {
                this.getApi().getRecordedUpcomingClasses("-1", courseId).enqueue(new ApiCallback<>() {

                    // A transport failure shows the empty state via noData(true) rather than an
                    // error message, unlike a non-2xx reply.
                    @Override
                    public void onFailure(ApiCall<RecordedUpcomingResponseModel> call, Throwable throwable) {
                        fragment.loadingData(false);
                        fragment.noData(true);
                    }

                    @Override
                    public void onResponse(ApiCall<RecordedUpcomingResponseModel> call, ApiResponse<RecordedUpcomingResponseModel> response) {
                        fragment.loadingData(false);
                        if (response.raw.isSuccessful()) {
                            RecordedUpcomingDataModel recordedUpcomingDataModel = response.body.getRecordedUpcomingDataModel();
                            fragment.setRecordedList(recordedUpcomingDataModel);
                        } else {
                            // Non-success statuses go through handleErrorAuth, while the offline
                            // case below uses handleError.
                            handleErrorAuth(listener, response.raw.code);
                        }
                    }
                });
            } else {
                // Linked courses are served from the linked app's API
                this.getApi().getLinkedRecordedUpcomingClasses(AppUtils.getLinkedCourse().getApiUrl() + "get/recorded_upcoming_course_classv2", "-1", courseId).enqueue(new ApiCallback<>() {

                    @Override
                    public void onFailure(ApiCall<RecordedUpcomingResponseModel> call, Throwable throwable) {
                        fragment.loadingData(false);
                        fragment.noData(true);
                    }

                    @Override
                    public void onResponse(ApiCall<RecordedUpcomingResponseModel> call, ApiResponse<RecordedUpcomingResponseModel> response) {
                        fragment.loadingData(false);
                        if (response.raw.isSuccessful()) {
                            RecordedUpcomingDataModel recordedUpcomingDataModel = response.body.getRecordedUpcomingDataModel();
                            fragment.setRecordedList(recordedUpcomingDataModel);
                        } else {
                            handleErrorAuth(listener, response.raw.code);
                        }
                    }
                });
            }
        } else {
            handleError(listener, 1001);
        }
    }
}
