/*
 * Fetches the signed-in user's help entries and either hands the list to UserHelpListener.setView
 * or reports an error code through handleError.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.UserHelpResponseModel;
import com.tornevo.core.utils.AppUtils;

import screencallbacks.UserHelpListener;

import network.ApiResponse;
import network.ApiCall;
import network.ApiCallback;

public class MyHelpViewModel extends CustomViewModel {
    public MyHelpViewModel(Application application) {
        super(application);
    }

    public void getUserHelps(UserHelpListener userHelpListener) {
        if ((AppUtils.isNetworkAvailable(getApplication()))) {
            // The user id is parsed from a string here, so a non-numeric id throws
            // NumberFormatException before any request is made.
            getApi().getUserHelp(0, Integer.parseInt(getLoginManager().getUserId())).enqueue(new ApiCallback<UserHelpResponseModel>() {
                @Override
                public void onResponse(ApiCall<UserHelpResponseModel> call, ApiResponse<UserHelpResponseModel> response) {
                    // Any code of 300 or above counts as an error even when isSuccessful passed,
                    // and that code is forwarded unchanged.
                    if (!response.raw.isSuccessful() || response.raw.code >= 300) {
                        handleError(userHelpListener, response.raw.code);
                        return;
                    }
                    // A missing body and an empty list are both reported as 404, so "nothing
                    // found" reaches the screen through the same error path.
                    if (response.body != null && !response.body.getData().isEmpty()) {
                        userHelpListener.setView(response.body.getData());
                    } else {
                        handleError(userHelpListener, 404);
                    }
                }

                @Override
                public void onFailure(ApiCall<UserHelpResponseModel> call, Throwable t) {
                    // Transport failures are reported as 500 and the offline case below as 1001, a
                    // value outside the HTTP status range, so the listener can tell them apart.
                    handleError(userHelpListener, 500);
                }
            });
            return;
        }

        handleError(userHelpListener, 1001);
    }
}
