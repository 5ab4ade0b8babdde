/*
 * Reports a session id for the logged-in user to the server. The constructor builds its own
 * SessionPrefs from the application to read the user id, and the request goes through the
 * ApiClient singleton. The outcome reaches only the debug log; nothing is returned to callers.
 */
package com.tornevo.core.viewmodel;

import logging.DebugLog;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tornevo.core.model.UserSessionModel;
import com.tornevo.core.utils.SessionPrefs;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import network.ApiClient;

public class UserSessionViewModel extends CustomViewModel {

    /**
     * A separate SessionPrefs instance built in the constructor, distinct from the inherited login
     * manager.
     */
    SessionPrefs loginManager;
    public UserSessionViewModel(@NonNull Application application) {
        super(application);
        loginManager = new SessionPrefs(application);
    }

    /**
     * Fire-and-forget: no connectivity check, dialog or callback to the caller.
     */
    public void postUserSession(String sid){
        getApplication();
        ApiClient.getInstance().getService().postSession(loginManager.getUserId(), sid).enqueue(new ApiCallback<UserSessionModel>() {
            @Override
            public void onResponse(ApiCall<UserSessionModel> call, ApiResponse<UserSessionModel> apiResponse) {
                network.RawResponse response = apiResponse.raw;
                // Non-2xx responses produce no log entry.
                if (response.isSuccessful())
                    DebugLog.log();
            }

            @Override
            public void onFailure(ApiCall<UserSessionModel> call, Throwable e) {
                e.getMessage();
                DebugLog.log();
            }
        });
    }
}
