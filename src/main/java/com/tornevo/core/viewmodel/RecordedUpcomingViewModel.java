package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.fragment.RecordedUpcomingFragment;
import com.tornevo.core.model.RecordedUpcomingDataModel;
import com.tornevo.core.model.RecordedUpcomingResponseModel;
import com.tornevo.core.utils.AppUtils;

import q1.RecordedUpcomingView;

import v6.S_2;
import v6.c_2;
import v6.f_2;

public class RecordedUpcomingViewModel extends CustomViewModel {
    private static final String TAG = "RecordedUpcomingViewModel";


    public RecordedUpcomingViewModel(Application application) {
        super(application);
    }

    public void getRecordedUpcomingClasses(RecordedUpcomingView view, String courseId) {
        // The view is cast to RecordedUpcomingFragment, so any other RecordedUpcomingView
        // implementation throws ClassCastException here.
        final RecordedUpcomingFragment fragment = (RecordedUpcomingFragment) view;
        final RecordedUpcomingView listener = fragment;
        // Loading is switched on before the online check, and the offline branch never switches it
        // off.
        fragment.loadingData(true);
        if (this.isOnline()) {
            if (!AppUtils.isLinkedCourse()) {
                // The "-1" argument is passed the same way on both branches.
                this.getApi().getRecordedUpcomingClasses("-1", courseId).M0(new f_2<>() {

                    @Override
                    public void onFailure(c_2<RecordedUpcomingResponseModel> call, Throwable throwable) {
                        fragment.loadingData(false);
                        // A transport failure shows the empty state instead of routing through the
                        // error handler.
                        fragment.noData(true);
                    }

                    @Override
                    public void onResponse(c_2<RecordedUpcomingResponseModel> call, S_2<RecordedUpcomingResponseModel> response) {
                        fragment.loadingData(false);
                        if (response.a.c()) {
                            // Any successful status is accepted and the body is read without a
                            // null check.
                            RecordedUpcomingDataModel recordedUpcomingDataModel = response.b.getRecordedUpcomingDataModel();
                            fragment.showRecordedUpcoming(recordedUpcomingDataModel);
                        } else {
                            handleErrorAuth(listener, response.a.d);
                        }
                    }
                });
            } else {
                // Linked courses are served from the linked app's API
                this.getApi().getLinkedRecordedUpcomingClasses(AppUtils.getLinkedCourse().getApiUrl() + "get/recorded_upcoming_course_classv2", "-1", courseId).M0(new f_2<>() {

                    @Override
                    public void onFailure(c_2<RecordedUpcomingResponseModel> call, Throwable throwable) {
                        fragment.loadingData(false);
                        fragment.noData(true);
                    }

                    @Override
                    public void onResponse(c_2<RecordedUpcomingResponseModel> call, S_2<RecordedUpcomingResponseModel> response) {
                        fragment.loadingData(false);
                        if (response.a.c()) {
                            RecordedUpcomingDataModel recordedUpcomingDataModel = response.b.getRecordedUpcomingDataModel();
                            fragment.showRecordedUpcoming(recordedUpcomingDataModel);
                        } else {
                            handleErrorAuth(listener, response.a.d);
                        }
                    }
                });
            }
        } else {
            handleError(listener, 1001);
        }
    }
}
