package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.UserHelpResponseModel;
import com.tornevo.core.utils.AppUtils;

import q1.UserHelpListener;

import v6.S_2;
import v6.c_2;
import v6.f_2;

/**
 * Loads the current user's help entries and turns every failure case into a numeric error code.
 */
public class MyHelpViewModel extends CustomViewModel {
    public MyHelpViewModel(Application application) {
        super(application);
    }

    public void getUserHelps(UserHelpListener userHelpListener) {
        if ((AppUtils.isNetworkAvailable(getApplication()))) {
            // parseInt throws NumberFormatException if the stored user id is empty or not numeric.
            getApi().getUserHelp(0, Integer.parseInt(getLoginManager().getUserId())).M0(new f_2<UserHelpResponseModel>() {
                @Override
                public void onResponse(c_2<UserHelpResponseModel> call, S_2<UserHelpResponseModel> response) {
                    // Any status of 300 or above is treated as an error, even if c() accepted it.
                    if (!response.a.c() || response.a.d >= 300) {
                        handleError(userHelpListener, response.a.d);
                        return;
                    }
                    // An empty data list is reported as 404, the same as a missing body.
                    if (response.b != null && !response.b.getData().isEmpty()) {
                        userHelpListener.setView(response.b.getData());
                    } else {
                        handleError(userHelpListener, 404);
                    }
                }

                @Override
                public void onFailure(c_2<UserHelpResponseModel> call, Throwable t) {
                    handleError(userHelpListener, 500);
                }
            });
            return;
        }

        // Code 1001 means no network was available, so no request was sent.
        handleError(userHelpListener, 1001);
    }
}
