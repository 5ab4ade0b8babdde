/*
 * Loads the study-pass data for the logged-in user: the teachers they have access to and, for one
 * teacher, the courses. Each method checks connectivity, sends one asynchronous request keyed by
 * the login manager's user id, and hands the result or an error code back through the
 * StudyPassListener the caller passes in. No state is kept between calls, so the two lists may be
 * requested in any order.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.StudyPassResponse;

import java.util.List;

import screencallbacks.StudyPassListener;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

public final class StudyPassViewModel extends CustomViewModel {
    public StudyPassViewModel(Application application) {
        super(application);
    }

    /**
     * Fetches the courses bought under the given teacher and passes the body's data list to the
     * listener unchanged. A transport failure is reported as 500, an unsuccessful status as its
     * own code, and the offline case as 1001. No wait dialog is shown here, unlike the teacher
     * list.
     */
    public final void getPurchasedCourses(StudyPassListener studyPassListener, String teacherId) {
        if (isOnline()) {
            getApi().getStudyPassCourses(getLoginManager().getUserId(), teacherId).enqueue(new ApiCallback<CourseResponseModel>() {
                public void onFailure(ApiCall<CourseResponseModel> apiCall, Throwable th) {
                    StudyPassViewModel.this.handleError(studyPassListener, 500);
                }

                public void onResponse(ApiCall<CourseResponseModel> apiCall, ApiResponse<CourseResponseModel> apiResponse) {
                    network.RawResponse rawResponse = apiResponse.raw;
                    if (rawResponse.isSuccessful()) {
                        CourseResponseModel courseResponseModel = (CourseResponseModel) apiResponse.body;
                        List<CourseModel> data = courseResponseModel.getData();
                        studyPassListener.setPurchasedCourses(data);
                        return;
                    }
                    StudyPassViewModel.this.handleError(studyPassListener, rawResponse.code);
                }
            });
        } else {
            handleError(studyPassListener, 1001);
        }
    }

    public final void getPurchasedTeachersList(StudyPassListener studyPassListener) {
        if (isOnline()) {
            // The dialog goes up before the request is queued so it covers the round trip. The
            // success and onFailure paths dismiss it before passing on the data or the 500 code.
            studyPassListener.showPleaseWaitDialog();
            getApi().getStudyPassTeachers(getLoginManager().getUserId()).enqueue(new ApiCallback<StudyPassResponse>() {
                public void onFailure(ApiCall<StudyPassResponse> apiCall, Throwable th) {
                    studyPassListener.dismissPleaseWaitDialog();
                    StudyPassViewModel.this.handleError(studyPassListener, 500);
                }

                public void onResponse(ApiCall<StudyPassResponse> apiCall, ApiResponse<StudyPassResponse> apiResponse) {
                    network.RawResponse rawResponse = apiResponse.raw;
                    if (rawResponse.isSuccessful()) {
                        studyPassListener.dismissPleaseWaitDialog();
                        StudyPassResponse studyPassResponse = (StudyPassResponse) apiResponse.body;
                        studyPassListener.setPurchasedTeachersList(studyPassResponse.getData());
                        return;
                    }
                    StudyPassViewModel.this.handleError(studyPassListener, rawResponse.code);
                }
            });
        } else {
            handleError(studyPassListener, 1001);
        }
    }
}
