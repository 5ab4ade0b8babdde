/*
 * Loads the faculty list for a course from the fetchFaculties endpoint and passes it to a
 * FacultyCallback. It reuses the base class's params map and routes errors to handleError or
 * handleErrorAuth depending on showToast.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.FacultyResponseModel;

import callback.FacultyCallback;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import network.RawResponse;

public final class FacultyViewModel extends CustomViewModel {

    public FacultyViewModel(Application application) {
        super(application);
    }

    /**
     * The request carries the course id, the logged-in user id, "start" as "-1" and the
     * folder-wise flag as "1" or "0". When showToast is false, a network failure, an empty body or
     * being offline produce no callback at all; only HTTP errors reach handleErrorAuth.
     */
    public final void getFaculties(final String courseID, final boolean folderWise, final FacultyCallback listener, final boolean showToast) {
        if (isOnline()) {
            // Clearing the shared map first keeps keys from a previous request out of this one.
            this.params.clear();
            this.params.put("course_id", courseID);
            this.params.put("userid", getLoginManager().getUserId());
            this.params.put("start", "-1");
            this.params.put("folder_wise_course", folderWise ? "1" : "0");
            getApi().fetchFaculties(this.params).enqueue(new ApiCallback<FacultyResponseModel>() {
                public void onFailure(ApiCall<FacultyResponseModel> call, Throwable t) {
                    if (showToast) {
                        FacultyViewModel facultyViewModel = FacultyViewModel.this;
                        FacultyCallback expandableTextListener = listener;
                        // A transport failure has no HTTP code, so it is reported as 500.
                        facultyViewModel.handleError(expandableTextListener, 500);
                    }
                }

                public void onResponse(ApiCall<FacultyResponseModel> call, ApiResponse<FacultyResponseModel> response) {
                    RawResponse raw = response.raw;
                    // Any unsuccessful response or code of 300 or above counts as an error, e.g. a
                    // 304 goes to the error handler rather than the callback.
                    if (!raw.isSuccessful() || raw.code >= 300) {
                        if (showToast) {
                            FacultyViewModel.this.handleError(listener, raw.code);
                        } else {
                            FacultyViewModel.this.handleErrorAuth(listener, raw.code);
                        }
                    } else if (response.body != null) {
                        listener.setFaculty(response.body.getData());
                    } else {
                        if (showToast) {
                            // A successful response with no body is reported as 404.
                            FacultyViewModel.this.handleError(listener, 404);
                        }
                    }
                }
            });
        } else if (showToast) {
            // 1001 is the code this class passes for having no connection.
            handleError(listener, 1001);
        }
    }
}
