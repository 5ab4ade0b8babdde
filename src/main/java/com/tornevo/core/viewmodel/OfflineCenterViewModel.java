/*
 * Requests the offline centres and one centre's courses, and pushes the results straight into the
 * calling activity. Each method has the same exits. Offline, it reports code 1001 through
 * handleError and shows an empty layout without sending a request. A successful response with a
 * body is delivered. An unsuccessful response goes through handleErrorAuth with its HTTP status
 * before the empty layout, and a transport failure only shows the empty layout.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.R;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.model.DataListResponse;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterModel;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

/**
 * Loads the offline centres and the courses of one centre and hands them to the screen that
 * asked.
 */
public class OfflineCenterViewModel extends CustomViewModel {

    public OfflineCenterViewModel(Application application) {
        super(application);
    }

    /** The centres go to activity.setCenters; a failed request shows the no-result message. */
    public void getOfflineCenters(final OfflineCenterActivity activity) {
        if (!isOnline()) {
            handleError(activity, 1001);
            activity.setLayoutForNoResult(activity.getString(R.string.no_internet));
            return;
        }
        getApi().getOfflineCenters().enqueue(new ApiCallback<DataListResponse<OfflineCenterModel>>() {
            @Override
            public void onResponse(ApiCall<DataListResponse<OfflineCenterModel>> call, ApiResponse<DataListResponse<OfflineCenterModel>> response) {
                // A successful body is delivered even if its data list is null or empty; what the
                // screen shows then is up to setCenters.
                if (response.raw.isSuccessful() && response.body != null) {
                    activity.setCenters(response.body.getData());
                } else {
                    // The raw HTTP status, for example 500, goes to handleErrorAuth, and then the
                    // no-data message is shown rather than the no-internet one.
                    handleErrorAuth(activity, response.raw.code);
                    activity.setLayoutForNoResult(activity.getString(R.string.no_data_found));
                }
            }

            @Override
            public void onFailure(ApiCall<DataListResponse<OfflineCenterModel>> call, Throwable t) {
                // A transport failure has no status code, so handleErrorAuth is skipped; it shows
                // the same message as a server error.
                activity.setLayoutForNoResult(activity.getString(R.string.no_data_found));
            }
        });
    }

    /** The centre's courses go to activity.setCenterCourses; without them the no-data layout shows. */
    public void getOfflineCenterCourses(final OfflineCenterCoursesActivity activity, String centerName) {
        if (!isOnline()) {
            handleError(activity, 1001);
            activity.setLayoutForNoConnection();
            return;
        }
        // Courses are requested by the centre's name, not an id, together with the logged-in
        // user's id.
        getApi().getOfflineCenterCourses(centerName, getLoginManager().getUserId()).enqueue(new ApiCallback<DataListResponse<OfflineCenterCourseModel>>() {
            @Override
            public void onResponse(ApiCall<DataListResponse<OfflineCenterCourseModel>> call, ApiResponse<DataListResponse<OfflineCenterCourseModel>> response) {
                if (response.raw.isSuccessful() && response.body != null) {
                    activity.setCenterCourses(response.body.getData());
                } else {
                    handleErrorAuth(activity, response.raw.code);
                    // On this screen every failure, whether offline, server or transport, ends in
                    // the same no-connection layout.
                    activity.setLayoutForNoConnection();
                }
            }

            @Override
            public void onFailure(ApiCall<DataListResponse<OfflineCenterCourseModel>> call, Throwable t) {
                activity.setLayoutForNoConnection();
            }
        });
    }
}
