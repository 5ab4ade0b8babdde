/*
 * Loads the counselling sessions for CounsellingActivity through the API that CustomViewModel
 * exposes, and routes every outcome back to that activity. A connectivity check runs first, so no
 * request is queued while offline. A 2xx reply with a body hands the sessions over. Every other
 * outcome ends on the activity's no-result layout, with a different message for offline, server
 * error and transport failure.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.R;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.model.CounsellingResponseModel;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

/**
 * The home screens' view model for counselling. They only create it; it reaches the API through
 * {@link CustomViewModel} like the others. The counselling screen loads its sessions with it.
 */
public class CounsellingViewModel extends CustomViewModel {

    public CounsellingViewModel(Application application) {
        super(application);
    }

    /** The sessions go to activity.setCounsellingData; a failed request shows the no-result message. */
    public void getCounsellingData(final CounsellingActivity activity) {
        // Offline is reported with code 1001 and the no-internet text, and the method returns
        // before any request is made.
        if (!isOnline()) {
            handleError(activity, 1001);
            activity.setLayoutForNoResult(activity.getString(R.string.no_internet));
            return;
        }
        getApi().getCounsellingData().enqueue(new ApiCallback<CounsellingResponseModel>() {
            @Override
            public void onResponse(ApiCall<CounsellingResponseModel> call, ApiResponse<CounsellingResponseModel> response) {
                // Both checks must pass, so a 2xx reply with no body falls to the else branch and
                // shows "no data" instead of passing null sessions on.
                if (response.raw.isSuccessful() && response.body != null) {
                    activity.setCounsellingData(response.body.getData());
                } else {
                    handleErrorAuth(activity, response.raw.code);
                    activity.setLayoutForNoResult(activity.getString(R.string.no_data_found));
                }
            }

            @Override
            public void onFailure(ApiCall<CounsellingResponseModel> call, Throwable t) {
                // A transport failure has no status code, so it skips the error handler and only
                // shows the no-data message.
                activity.setLayoutForNoResult(activity.getString(R.string.no_data_found));
            }
        });
    }
}
